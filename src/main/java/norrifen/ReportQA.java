/*
 * A question and answer pair of strings at tags 0 and 1. writeTo encodes them in that order and
 * readFrom reads them back in the same order, and GetReportQARsp holds a list of these.
 */
package norrifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportQA extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strQuestion = "";
    @Nullable
    public String strAnswer = "";

    public ReportQA() {
    }

    public ReportQA(String strQuestion) {
        this.strQuestion = strQuestion;
    }

    public ReportQA(String strQuestion, String strAnswer) {
        this.strQuestion = strQuestion;
        this.strAnswer = strAnswer;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strQuestion = input.readString(0, false);
        this.strAnswer = input.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null strQuestion is skipped without stopping the write of strAnswer, so either string
        // can be absent on its own.
        String value = this.strQuestion;
        if (value != null) {
            output.writeString(value, 0);
        }

        value = this.strAnswer;
        if (value != null) {
            output.writeString(value, 1);
        }

    }
}
