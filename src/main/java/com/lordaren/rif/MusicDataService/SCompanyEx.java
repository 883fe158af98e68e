/*
 * Holds one optional description string under tag 0 and serves as the nested extra for SCompany; a
 * null description is omitted on write.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SCompanyEx
  extends JceStruct
{
  public String desc = "";
  
  public SCompanyEx() {}
  
  public SCompanyEx(String desc) {this.desc = desc;}
  
  @Override
  public void readFrom(JceInputStream input) {this.desc = input.readString(0, false);}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.desc != null) output.writeString(this.desc, 0);}
}
