/*
 * Holds a list of QuestionThemeConf entries and a long stamp, and converts them to and from JCE
 * tagged fields: readFrom fills the list from tag 0 and lUpdateTs from tag 1, and writeTo emits
 * them under the same tags. The static cache list holds one default QuestionThemeConf and is
 * handed to the list read as a sample of the element type.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

//问题主题配置
public final class AllQuestionThemeConfDO extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
	public ArrayList<QuestionThemeConf> VecQuestionThemeConf = null;
	public long lUpdateTs = 0L;

	public AllQuestionThemeConfDO() {

	}

	public void readFrom(JceInputStream jceInputStream) {
		// Tag 0 is read as optional. The shared cache_VecQuestionThemeConf is passed with the tag
		// as the shape of the list to decode.
		this.VecQuestionThemeConf = (ArrayList<QuestionThemeConf>) jceInputStream
				.read(cache_VecQuestionThemeConf, 0, false);
		this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 1, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null list is left out of the output, so a reader finds tag 0 absent. lUpdateTs is
		// written every time.
		if (null != this.VecQuestionThemeConf) {
			jceOutputStream.write(this.VecQuestionThemeConf, 0);
		}
		jceOutputStream.write(this.lUpdateTs, 1);
	}

	public static ArrayList<QuestionThemeConf> cache_VecQuestionThemeConf = new ArrayList<>();

	static {
		QuestionThemeConf conf = new QuestionThemeConf();
		cache_VecQuestionThemeConf.add(conf);
	}

	public AllQuestionThemeConfDO(ArrayList<QuestionThemeConf> vecQuestionThemeConf, long lUpdateTs) {
		this.VecQuestionThemeConf = vecQuestionThemeConf;
		this.lUpdateTs = lUpdateTs;
	}

	/**
	 * lUpdateTs stays at its 0 default here.
	 */
	public AllQuestionThemeConfDO(ArrayList<QuestionThemeConf> vecQuestionThemeConf) {
		this.VecQuestionThemeConf = vecQuestionThemeConf;
	}
}
