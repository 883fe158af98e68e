// Stand-in for the maker's Midas pay SDK: the request for a game-currency purchase.
package com.tencent.midas.api.request;

public class APMidasGameRequest extends APMidasBaseRequest {
}
