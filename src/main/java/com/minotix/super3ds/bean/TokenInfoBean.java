/*
 * Carries four token figures (total, sold, price and price in CNY) as stored values with no
 * arithmetic between them; each getter returns a fresh zero in place of null, so a figure that was
 * never set reads as 0.
 */
package com.minotix.super3ds.bean;

import java.math.BigDecimal;

public class TokenInfoBean {
	private BigDecimal tokenAmount;//发行总量
	private BigDecimal soldTokenAmount;//已售出
	private BigDecimal tokenPrice;//代币价格
	private BigDecimal tokenPriceInCNY;//代币价格以人民币表示
    
    public BigDecimal getTokenAmount() {
		// Nothing links soldTokenAmount to tokenAmount; the bean does not check that the sold
		// figure stays at or below the total.
		return (tokenAmount == null ? new BigDecimal(0) : tokenAmount);
	}
	public void setTokenAmount(BigDecimal tokenAmount) {
		this.tokenAmount = tokenAmount;
	}
	public BigDecimal getSoldTokenAmount() {
		return (soldTokenAmount == null ? new BigDecimal(0) : soldTokenAmount);
	}
	public void setSoldTokenAmount(BigDecimal soldTokenAmount) {
		this.soldTokenAmount = soldTokenAmount;
	}
	public BigDecimal getTokenPrice() {
		return (tokenPrice == null ? new BigDecimal(0) : tokenPrice);
	}
	public void setTokenPrice(BigDecimal tokenPrice) {
		this.tokenPrice = tokenPrice;
	}
	public BigDecimal getTokenPriceInCNY() {
		return (tokenPriceInCNY == null ? new BigDecimal(0) : tokenPriceInCNY);
	}
	public void setTokenPriceInCNY(BigDecimal tokenPriceInCNY) {
		this.tokenPriceInCNY = tokenPriceInCNY;
	}
}
