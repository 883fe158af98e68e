/*
 * Asks for records by id together with the names of the fields wanted. The id list at tag 0 is
 * required; the field-name list at tag 1 is optional and skipped on write when null. Both static
 * sample lists are filled in the static block, which runs at class load, before any readFrom can
 * use them.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SCommonReq
  extends JceStruct
{
  public static ArrayList<Long> cache_id_list;
  public static ArrayList<String> cache_needed_fields;
  public ArrayList<Long> id_list = null;
  
  public SCommonReq() {this.needed_fields = null;}
  
  public SCommonReq(ArrayList<Long> id_list, ArrayList<String> needed_fields) {this.id_list = id_list;this.needed_fields = needed_fields;}
  
  @Override
  public void readFrom(JceInputStream input) {this.id_list = ((ArrayList)input.readObject(cache_id_list, 0, true));this.needed_fields = ((ArrayList)input.readObject(cache_needed_fields, 1, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeCollection(this.id_list, 0);if (this.needed_fields != null) {output.writeCollection(this.needed_fields, 1);
    }
  }
  
  public ArrayList<String> needed_fields = null;
  
  static  {
    // sample elements that tell the decoder the lists' element types
    cache_id_list = new ArrayList();
    cache_id_list.add(Long.valueOf(0));
    cache_needed_fields = new ArrayList();
    cache_needed_fields.add("");
  }
}
