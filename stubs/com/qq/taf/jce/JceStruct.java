// Stand-in for the JCE library's struct base (com.qq.taf.jce), written from this project's callers.
// A struct overrides one readFrom and one writeTo, for one of the project's three stream types
// (codec.JceInputStream/JceOutputStream, codec.c_2/d_2, codec.JceReader/JceWriter). The other
// two overloads here hand the same bytes on in a cycle (c_2 -> JceInputStream -> JceReader -> c_2),
// so a struct of any style can be read or written through a stream of any style.
package com.qq.taf.jce;

import java.io.Serializable;

import codec.JceInputStream;
import codec.JceOutputStream;
import codec.JceReader;
import codec.JceWriter;
import codec.c_2;
import codec.d_2;

public abstract class JceStruct implements Serializable, Cloneable {

    public void readFrom(c_2 in) {
        readFrom((JceInputStream) in);
    }

    public void readFrom(JceInputStream in) {
        readFrom(in instanceof JceReader ? (JceReader) in : new JceReader(in));
    }

    public void readFrom(JceReader in) {
        readFrom(new c_2(in));
    }

    public void writeTo(d_2 out) {
        writeTo((JceOutputStream) out);
    }

    public void writeTo(JceOutputStream out) {
        writeTo(out instanceof JceWriter ? (JceWriter) out : new JceWriter(out));
    }

    public void writeTo(JceWriter out) {
        writeTo(new d_2(out));
    }

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }
}
