/*
 * Holds a birth date as a lunar flag, year, month and day on JCE tags 0 to 3. All four are
 * primitives, so every field is always written, and each read falls back to the field's current
 * value. The constructors set fields in tag order, one more per overload.
 */
package syvolix;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownBrithInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public byte cBirthDay = 0;
  public byte cBirthMon = 0;
  public byte cIsLunar = 0;
  /**
   * The year is a short, so it holds values up to 32767. Month, day and the flag are signed bytes,
   * so each holds values up to 127.
   */
  public short siBirthYear = 0;
  
  public TownBrithInfo() {}
  
  public TownBrithInfo(byte cIsLunar)
  {
    this.cIsLunar = cIsLunar;
  }
  
  public TownBrithInfo(byte cIsLunar, short siBirthYear)
  {
    this.cIsLunar = cIsLunar;
    this.siBirthYear = siBirthYear;
  }
  
  public TownBrithInfo(byte cIsLunar, short siBirthYear, byte cBirthMon)
  {
    this.cIsLunar = cIsLunar;
    this.siBirthYear = siBirthYear;
    this.cBirthMon = cBirthMon;
  }
  
  public TownBrithInfo(byte cIsLunar, short siBirthYear, byte cBirthMon, byte cBirthDay)
  {
    this.cIsLunar = cIsLunar;
    this.siBirthYear = siBirthYear;
    this.cBirthMon = cBirthMon;
    this.cBirthDay = cBirthDay;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.cIsLunar = inputStream.read(this.cIsLunar, 0, false);
    this.siBirthYear = inputStream.read(this.siBirthYear, 1, false);
    this.cBirthMon = inputStream.read(this.cBirthMon, 2, false);
    this.cBirthDay = inputStream.read(this.cBirthDay, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.cIsLunar, 0);
    outputStream.write(this.siBirthYear, 1);
    outputStream.write(this.cBirthMon, 2);
    outputStream.write(this.cBirthDay, 3);
  }
}
