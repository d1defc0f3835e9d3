/*
 * Guesses the courier from a tracking number by testing it against a fixed, ordered list of
 * regular expressions. The static block fills the list once, when the class loads, with eight
 * couriers. Each lookup walks the list in that order and stops at the first pattern that matches
 * the whole number. The two list methods return fresh copies of the names in the same order.
 */
package com.galvelio.lot.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressCompanyMatcher {

    // 快递公司信息类，包含名称和正则表达式
    public static class CompanyInfo {
        private final String name;
        private final String chineseName;
        private final Pattern pattern;

        public CompanyInfo(String name, String chineseName, Pattern pattern) {
            this.name = name;
            this.chineseName = chineseName;
            this.pattern = pattern;
        }

        public String getName() {
            return name;
        }

        public String getChineseName() {
            return chineseName;
        }

        public Pattern getPattern() {
            return pattern;
        }
    }

    // 快递公司列表
    private static final List<CompanyInfo> companyList = new ArrayList<>();

    // 静态初始化块，用于定义快递公司列表
    static {
        // 定义每个快递公司的名称和正则表达式
        addCompany("zhongtong", "中通", "^(73|74|75|76|77|78)\\d{12}$|^(72|64|51)\\d{10}$");
        addCompany("yunda", "韵达", "^(31|32|43|42|46|60)\\d{13}$|^(77|53|46|43|41|31|57)\\d{11}$");
        addCompany("ems", "邮政", "^(9|8|1)\\d{12}$|^(P|X|S)[A-Za-z0-9]{12}$");
        addCompany("shentong", "申通", "^(77)\\d{13}$|^(66)\\d{11}$|^(631|651)[0-9]{12}$");
        addCompany("jd", "京东", "^(JD|jd).{12,}$");
        addCompany("shunfeng", "顺丰", "^(SF|sf)\\d{10,}$");
        addCompany("jtexpress", "极兔", "^(JT|jt)\\d{10,}$");
        // matches() must consume the whole input, so this pattern still matches only to the end
        // even without a trailing $.
        addCompany("yuantong", "圆通速递", "^(YT|yt|R02ZYT)\\d{10,}|^(G)\\d{10,}");
    }

    // 辅助方法，用于向列表中添加快递公司
    private static void addCompany(String name, String chineseName, String regex) {
        // Patterns are compiled once here and reused by every lookup.
        companyList.add(new CompanyInfo(name, chineseName, Pattern.compile(regex)));
    }

    /**
     * 根据快递单号匹配快递公司名称。
     *
     * @param trackingNumber 快递单号
     * @return 匹配到的快递公司名称，如果没有匹配到，返回空字符串 ""
     */
    public static String matchCompanyName(String trackingNumber) {
        CompanyInfo matchedCompany = findCompany(trackingNumber);
        // The empty string means no pattern matched, so callers can test isEmpty() rather than
        // null.
        return matchedCompany != null ? matchedCompany.getName() : "";
    }

    /**
     * 根据快递单号匹配快递公司的中文名称。
     *
     * @param trackingNumber 快递单号
     * @return 匹配到的快递公司的中文名称，如果没有匹配到，返回空字符串 ""
     */
    public static String matchCompanyChineseName(String trackingNumber) {
        CompanyInfo matchedCompany = findCompany(trackingNumber);
        return matchedCompany != null ? matchedCompany.getChineseName() : "";
    }

    /**
     * 内部辅助方法，根据快递单号查找匹配的快递公司信息。
     *
     * @param trackingNumber 快递单号
     * @return 匹配到的快递公司信息，如果没有匹配到，返回 null
     */
    private static CompanyInfo findCompany(String trackingNumber) {
        // The first matching entry wins, so reordering addCompany calls can change the result for
        // any number that two patterns both accept.
        for (CompanyInfo company : companyList) {
            Matcher matcher = company.getPattern().matcher(trackingNumber);
            if (matcher.matches()) {
                return company;
            }
        }
        return null;
    }

    /**
     * 获取所有支持的快递公司名称列表。
     * 
     * @return 包含所有快递公司名称的字符串列表。
     */
    public static List<String> getAllCompanyNames() {
        // Returns a new list on each call, so changing it does not affect the registered couriers.
        List<String> names = new ArrayList<>();
        for (CompanyInfo company : companyList) {
            names.add(company.getName());
        }
        return names;
    }

    /**
     * 获取所有支持的快递公司中文名称列表。
     * 
     * @return 包含所有快递公司中文名称的字符串列表。
     */
    public static List<String> getAllCompanyChineseNames() {
        List<String> names = new ArrayList<>();
        for (CompanyInfo company : companyList) {
            names.add(company.getChineseName());
        }
        return names;
    }
}
