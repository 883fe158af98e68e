/*
 * Holds a map from integer keys to inner string-to-string maps under tag 0, which is required on
 * read and always written by writeTo. The sample entry nests an empty-string pair so the decoder
 * knows the inner map's types as well as the outer ones.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SCommonResp
  extends JceStruct
{
  public static Map<Integer, Map<String, String>> cache_info;
  public Map<Integer, Map<String, String>> info = null;
  
  public SCommonResp() {}
  
  public SCommonResp(Map<Integer, Map<String, String>> info) {this.info = info;}
  
  @Override
  public void readFrom(JceInputStream input) {this.info = ((Map)input.readObject(cache_info, 0, true));}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeMap(this.info, 0);}
  
  static  {
    // sample entry that tells the decoder the map's key and value types
    cache_info = new HashMap();
    HashMap sampleValue = new HashMap();
    sampleValue.put("", "");
    cache_info.put(Integer.valueOf(0), sampleValue);
  }
}
