// Stand-in for the city picker library (com.lljjcoder): picker settings.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    /** Province, city and district: the one depth this picker offers. */
    public enum ShowType {
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
