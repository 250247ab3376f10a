// Stand-in for the AgentWeb library, which no registry serves: how a link to another app is opened.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays { ASK, DISALLOW }
}
