// Stand-in for the JCE library's struct base (com.qq.taf.jce), written from this project's callers.
// A struct overrides one readFrom and one writeTo, for one of the project's two stream types
// (codec.JceInputStream/JceOutputStream, codec.JceReader/JceWriter). The other overload here
// hands the same bytes on to it, so a struct of either style can be read or written through a
// stream of either style.
package com.qq.taf.jce;

import java.io.Serializable;

import codec.JceInputStream;
import codec.JceOutputStream;
import codec.JceReader;
import codec.JceWriter;

public abstract class JceStruct implements Serializable, Cloneable {

    public void readFrom(JceInputStream in) {
        readFrom(in instanceof JceReader ? (JceReader) in : new JceReader(in));
    }

    public void readFrom(JceReader in) {
        readFrom((JceInputStream) in);
    }

    public void writeTo(JceOutputStream out) {
        writeTo(out instanceof JceWriter ? (JceWriter) out : new JceWriter(out));
    }

    public void writeTo(JceWriter out) {
        writeTo((JceOutputStream) out);
    }

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }
}
