/*
 * Describes one question theme: a long id, a name, a background image string and a long
 * uPositionWight, encoded as JCE tags 0 to 3. It is the element type of the list in
 * AllQuestionThemeConfDO, whose static cache holds one default instance of it. The constructors
 * fill fields from the id onward and leave the rest at their declared defaults.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuestionThemeConf extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uQuestionThemeId = 0L;
	@Nullable
	public String strQuestionThemeName = "";
	@Nullable
	public String strQuestionThemeBgImage = "";
	public long uPositionWight = 0L;

	public QuestionThemeConf() {

	}

	/**
	 * Each optional long read gets the current field as its fallback. On a fresh object that
	 * fallback is 0.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.uQuestionThemeId = jceInputStream.read(this.uQuestionThemeId, 0,
				false);
		this.strQuestionThemeName = jceInputStream.readString(1, false);
		this.strQuestionThemeBgImage = jceInputStream.readString(2, false);
		this.uPositionWight = jceInputStream.read(this.uPositionWight, 3, false);
	}

	/**
	 * The longs at tags 0 and 3 are always written. Null strings at tags 1 and 2 are skipped, so
	 * the output carries two to four tags.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uQuestionThemeId, 0);
		if (null != this.strQuestionThemeName) {
			jceOutputStream.write(this.strQuestionThemeName, 1);
		}
		if (null != this.strQuestionThemeBgImage) {
			jceOutputStream.write(this.strQuestionThemeBgImage, 2);
		}
		jceOutputStream.write(this.uPositionWight, 3);
	}

	public QuestionThemeConf(long uQuestionThemeId,
			String strQuestionThemeName, String strQuestionThemeBgImage,
			long uPositionWight) {
		this.uQuestionThemeId = uQuestionThemeId;
		this.strQuestionThemeName = strQuestionThemeName;
		this.strQuestionThemeBgImage = strQuestionThemeBgImage;
		this.uPositionWight = uPositionWight;
	}

	/**
	 * uPositionWight stays 0.
	 */
	public QuestionThemeConf(long uQuestionThemeId,
			String strQuestionThemeName, String strQuestionThemeBgImage) {
		this.uQuestionThemeId = uQuestionThemeId;
		this.strQuestionThemeName = strQuestionThemeName;
		this.strQuestionThemeBgImage = strQuestionThemeBgImage;
	}

	public QuestionThemeConf(long uQuestionThemeId,
			String strQuestionThemeName) {
		this.uQuestionThemeId = uQuestionThemeId;
		this.strQuestionThemeName = strQuestionThemeName;
	}

	/**
	 * Name and image stay "", and uPositionWight stays 0.
	 */
	public QuestionThemeConf(long uQuestionThemeId) {
		this.uQuestionThemeId = uQuestionThemeId;
	}
}
