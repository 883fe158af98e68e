/*
 * Holds four address strings, country, province, city and district, on tags 0 to 3, and moves them
 * to and from JCE tagged fields. The constructors fill the fields in that same order, each
 * overload adding one more. Any field a constructor doesn't set keeps its initializer.
 */
package syvolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownAddrInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  @Nullable
  public String strCity = "";
  @Nullable
  public String strCountry = "";
  @Nullable
  public String strDistrict = "";
  @Nullable
  public String strProvince = "";
  
  public TownAddrInfo() {}
  
  public TownAddrInfo(String strCountry)
  {
    this.strCountry = strCountry;
  }
  
  public TownAddrInfo(String strCountry, String strProvince)
  {
    this.strCountry = strCountry;
    this.strProvince = strProvince;
  }
  
  public TownAddrInfo(String strCountry, String strProvince, String strCity)
  {
    this.strCountry = strCountry;
    this.strProvince = strProvince;
    this.strCity = strCity;
  }
  
  public TownAddrInfo(String strCountry, String strProvince, String strCity, String strDistrict)
  {
    this.strCountry = strCountry;
    this.strProvince = strProvince;
    this.strCity = strCity;
    this.strDistrict = strDistrict;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Unlike the primitive reads in the other structs, readString takes no fallback argument, so
    // the field's current value is not passed in.
    this.strCountry = inputStream.readString(0, false);
    this.strProvince = inputStream.readString(1, false);
    this.strCity = inputStream.readString(2, false);
    this.strDistrict = inputStream.readString(3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Each string is written only when it is non-null, so a null field leaves its tag out of the
    // stream. Tags are written in ascending order.
    String str = this.strCountry;
    if (str != null) {
      outputStream.write(str, 0);
    }
    str = this.strProvince;
    if (str != null) {
      outputStream.write(str, 1);
    }
    str = this.strCity;
    if (str != null) {
      outputStream.write(str, 2);
    }
    str = this.strDistrict;
    if (str != null) {
      outputStream.write(str, 3);
    }
  }
}
