/*
 * Collects the server base URL and the relative endpoint paths; a full request URL is formed by
 * joining baseUrl with one path.
 */
package com.privavo.entity;

/*
 * 基础url
 */
public class ApiConfig {
    /**
     * Ends with a slash and the paths below start without one, so plain concatenation yields a
     * well-formed URL.
     */
    public static  final String baseUrl="https://203.0.113.10/m/";

    //    登陆
    public static final String login = "api/dologin";
    //    注册
    public static final String register = "api/doRegister";
    //    查询系统配置文件根据键名
    public static final String queryConfigByKey="api/queryConfigByKey";
    //修改密码
    public static final String modifyPw= "api/updatePsw";
    //删除账号
    public static final String delAccount="api/delAccount";
    //查询会员价格
    public static final String queryVipPriceByKey="api/queryVipPriceByKey";
    //修改会员
    public static final String modifyVip="api/updateVip";
}
