/*
 * Describes a company by a numeric id at tag 0, a name at tag 1 and an optional nested SCompanyEx
 * at tag 2; a null name or ex is left out on write.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SCompany
  extends JceStruct
{
  /**
   * Prototype passed to readStruct for tag 2; it is one shared instance, created in the static
   * block.
   */
  public static SCompanyEx cache_ex;
  public long id = 0L;
  public String name = "";
  public SCompanyEx ex = null;
  
  public SCompany() {}
  
  public SCompany(long id, String name, SCompanyEx ex) {this.id = id;this.name = name;this.ex = ex;}
  
  @Override
  public void readFrom(JceInputStream input) {this.id = input.readLong(this.id, 0, false);this.name = input.readString(1, false);this.ex = ((SCompanyEx)input.readStruct(cache_ex, 2, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeLong(this.id, 0);if (this.name != null) {output.writeString(this.name, 1);
    }
    if (this.ex != null) output.writeStruct(this.ex, 2);
  }
  
  static  {
    cache_ex = new SCompanyEx();
  }
}
