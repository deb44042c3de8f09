/*
 * Exposes HttpApi.BASEURL as BaseUrl, the only member of this final class.
 */
package com.valroto.user.component_base.arouter;

import com.valroto.user.component_base.okgo.HttpApi;

/**
 * 路由模块
 */

public final class Router {

    public static final String BaseUrl = HttpApi.BASEURL;
}
