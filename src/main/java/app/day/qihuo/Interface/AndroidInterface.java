/*
 * Keeps the AgentWeb instance and Context it is built with in final fields; construction does
 * nothing else.
 */
package app.day.qihuo.Interface;

import android.content.Context;

import com.just.agentweb.AgentWeb;

/**
 * 注册给网页的JS对象"android"
 */
public class AndroidInterface {
    private final AgentWeb agent;
    private final Context context;

    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }
}
