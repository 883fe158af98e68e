/*
 * Pairs a question id string with a list of integer lists and converts them to and from JCE tags 0
 * and 1. Either field is skipped on write when it is null.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BasicQuestionData extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
	public String strQuestionId = "";
	@Nullable
	public ArrayList<ArrayList<Integer>> vctQrcMask = null;

	public BasicQuestionData() {

	}

	public void readFrom(JceInputStream jceInputStream) {
		this.strQuestionId = jceInputStream.readString(0, false);
		// The cache_vctQrcMask sample describes the nested shape: one outer list holding one inner
		// list with the single integer 0.
		this.vctQrcMask = (ArrayList<ArrayList<Integer>>) jceInputStream
				.read(cache_vctQrcMask, 1, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.strQuestionId) {
			jceOutputStream.write(this.strQuestionId, 0);
		}
		if (null != this.vctQrcMask) {
			jceOutputStream.write(this.vctQrcMask, 1);
		}
	}

	public static ArrayList<ArrayList<Integer>> cache_vctQrcMask = new ArrayList<>();

	static {
		// This runs once at class load. The 0 only gives the inner sample list an Integer element.
		ArrayList<Integer> mask = new ArrayList<>();
		mask.add(0);
		cache_vctQrcMask.add(mask);
	}

	public BasicQuestionData(String strQuestionId,
			ArrayList<ArrayList<Integer>> vctQrcMask) {
		this.strQuestionId = strQuestionId;
		this.vctQrcMask = vctQrcMask;
	}

	/**
	 * vctQrcMask stays null, so writeTo omits tag 1.
	 */
	public BasicQuestionData(String strQuestionId) {
		this.strQuestionId = strQuestionId;
	}
}
