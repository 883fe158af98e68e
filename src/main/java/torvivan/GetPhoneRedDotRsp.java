/*
 * Response wrapping an optional PhoneMentionDetail struct at tag 0. The struct starts null, and
 * writeTo skips tag 0 until one is set.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetPhoneRedDotRsp extends JceStruct {
    /**
     * Shared default PhoneMentionDetail handed to readStruct as the template for tag 0. readFrom
     * casts the returned struct back to this type.
     */
    public static PhoneMentionDetail cache_stPhoneMentionDetail = new PhoneMentionDetail();
    private static final long serialVersionUID = 0;
    @Nullable
    public PhoneMentionDetail stPhoneMentionDetail;

    public GetPhoneRedDotRsp() {
        this.stPhoneMentionDetail = null;
    }

    public GetPhoneRedDotRsp(PhoneMentionDetail phoneMentionDetail) {
        this.stPhoneMentionDetail = phoneMentionDetail;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.stPhoneMentionDetail = (PhoneMentionDetail) reader.readStruct(cache_stPhoneMentionDetail, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        PhoneMentionDetail phoneMentionDetail = this.stPhoneMentionDetail;
        if (phoneMentionDetail != null) {
            writer.writeStruct(phoneMentionDetail, 0);
        }
    }
}
