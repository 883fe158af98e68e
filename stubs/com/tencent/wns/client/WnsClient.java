// Stand-in for the WNS SDK's client under its readable name: the same client as a_2.
package com.tencent.wns.client;

import com.tencent.wns.data.Client;

public class WnsClient extends a_2 {
    public WnsClient(Client client) {
        super(client);
    }
}
