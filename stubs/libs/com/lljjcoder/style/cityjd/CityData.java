// Stand-in for the city picker library (com.lljjcoder): the small bundled data set of provinces, their cities and districts.
package com.lljjcoder.style.cityjd;

class CityData {

    static final String[] PROVINCES = {"北京市", "上海市", "广东省", "浙江省", "江苏省", "四川省"};

    /** CITIES[p] are the cities of PROVINCES[p]. */
    static final String[][] CITIES = {
            {"北京市"},
            {"上海市"},
            {"广州市", "深圳市"},
            {"杭州市", "宁波市"},
            {"南京市", "苏州市"},
            {"成都市"},
    };

    /** DISTRICTS[p][c] are the districts of CITIES[p][c]. */
    static final String[][][] DISTRICTS = {
            {{"东城区", "西城区", "朝阳区", "海淀区"}},
            {{"黄浦区", "徐汇区", "静安区", "浦东新区"}},
            {{"天河区", "越秀区", "海珠区"}, {"福田区", "南山区", "罗湖区"}},
            {{"上城区", "西湖区", "滨江区"}, {"海曙区", "江北区", "鄞州区"}},
            {{"玄武区", "秦淮区", "鼓楼区"}, {"姑苏区", "吴中区", "相城区"}},
            {{"锦江区", "青羊区", "武侯区"}},
    };
}
