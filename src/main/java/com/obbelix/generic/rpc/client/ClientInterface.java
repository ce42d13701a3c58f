/*
 * Contract an RPC service client fulfils: its interface version and names, building URLs for
 * methods and commands, method categories and server-side method paths, a retry counter, and flags
 * for websocket proxy support and security.
 */
package com.obbelix.generic.rpc.client;

public interface ClientInterface {
    //默认接口定义的版本号
    int getVersion();
    //默认接口名
    String getClassName();
    //接口简短名字
    String getSimpleClassName();
    //得到完整url前缀
    String getUrlPrefix(String method);
    String getUrlPath();
    //接口类型
    String getCategory();
    //获取方法的类型
    String getMethodCategory(String methodCode);
    //根据命令字，获取完整url路径
    String getFullUrl(String command);
    //获取方法在服务器端映射
    String getMethodPathMap(String serviceName);

    //增加尝试次数
    void addTryCount();
    boolean isSupportWebsocketProxy();

    boolean isSecurity();
}
