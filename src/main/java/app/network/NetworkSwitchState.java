/*
 * Plain mutable holder with public fields and no logic; both lists start as null, not empty, so a
 * caller must create them before adding entries.
 */
package app.network;

import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent;

import java.util.ArrayList;

import wns.callback.InterceptorChain;

public class NetworkSwitchState {
    public NetworkAgent agent;
    public BaseSwitchEnvironmentAgent.EnvironmentProfile currentAgent;
    public ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile> switchAgents;
    public ArrayList<InterceptorChain.Interceptor> switchItems;
}
