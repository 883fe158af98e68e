/*
 * Response holding a sequence number and up to two entity records: uSeq at tag 0, a
 * ComponentEntity at tag 1 and a CompositionalComponentEntity at tag 2. writeTo always emits uSeq
 * but emits each entity only when it is non-null. readFrom decodes all three as optional, using
 * the static instances to decide each nested type.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.ComponentEntity;
import solrelor.CompositionalComponentEntity;

public final class GetTownComponentEntityRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template instances created once in the static block and shared by every instance of this
     * class. The reader consults them for the struct type of tags 1 and 2.
     */
    public static ComponentEntity cache_stComponentInfo;
    public static CompositionalComponentEntity cache_stCompositionalComponentInfo;
    public long uSeq = 0L;
    @Nullable
    public ComponentEntity stComponentInfo = null;
    @Nullable
    public CompositionalComponentEntity stCompositionalComponentInfo = null;

    public GetTownComponentEntityRsp()
    {
    }

    public GetTownComponentEntityRsp(long uSeq)
    {
        this.uSeq = uSeq;
    }

    public GetTownComponentEntityRsp(long uSeq, ComponentEntity stComponentInfo)
    {
        this.uSeq = uSeq;
        this.stComponentInfo = stComponentInfo;
    }

    public GetTownComponentEntityRsp(long uSeq, ComponentEntity stComponentInfo, CompositionalComponentEntity stCompositionalComponentInfo)
    {
        this.uSeq = uSeq;
        this.stComponentInfo = stComponentInfo;
        this.stCompositionalComponentInfo = stCompositionalComponentInfo;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Passing the current uSeq as the default means a missing tag 0 leaves the field
        // unchanged, which is 0 on a fresh object.
        this.uSeq = _is.read(this.uSeq, 0, false);
        this.stComponentInfo = (ComponentEntity) _is.read(cache_stComponentInfo, 1, false);
        this.stCompositionalComponentInfo = (CompositionalComponentEntity) _is.read(cache_stCompositionalComponentInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uSeq, 0);
        if (null != this.stComponentInfo) {
            _os.write(this.stComponentInfo, 1);
        }
        if (null != this.stCompositionalComponentInfo) {
            _os.write(this.stCompositionalComponentInfo, 2);
        }
    }

    static {
        cache_stComponentInfo = new ComponentEntity();
        cache_stCompositionalComponentInfo = new CompositionalComponentEntity();
    }
}
