package com.lordaren.lib_webbridge.api.wesing.common;

import e.k.h.d.d_2;

public class OpenVistorListRsp extends d_2 {

  /**
   * Empty response; the result carries no fields of its own.
   */
  public OpenVistorListRsp() {
  }
}
