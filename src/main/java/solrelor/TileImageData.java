/*
 * Encodes two strings as a JCE struct under tags 0 and 1; RoomTile uses it as the value type of
 * its map.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TileImageData extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strImage = "";
    @Nullable
    public String strImageBasis = "";

    public TileImageData() {
    }

    public TileImageData(String strImage) {
        this.strImage = strImage;
    }

    public TileImageData(String strImage, String strImageBasis) {
        this.strImage = strImage;
        this.strImageBasis = strImageBasis;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Each string is written only when non-null, so a null field leaves its tag out of the
        // output.
        String image = this.strImage;
        if (image != null) {
            _os.write(image, 0);
        }
        String imageBasis = this.strImageBasis;
        if (imageBasis != null) {
            _os.write(imageBasis, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Both tags are read as optional, matching the tags used by writeTo.
        this.strImage = _is.readString(0, false);
        this.strImageBasis = _is.readString(1, false);
    }
}
