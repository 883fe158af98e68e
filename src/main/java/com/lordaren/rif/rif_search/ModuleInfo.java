/*
 * Pairs a module name string at tag 0 with an int id at tag 1, for reading from and writing to a
 * tagged stream.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModuleInfo extends JceStruct {
    public int moduleId = 0;
    public String strModuleName = "";

    public ModuleInfo() {
    }

    /**
     * Takes the name before the id, the same order as their tags.
     */
    public ModuleInfo(String strModuleName, int moduleId) {
        this.strModuleName = strModuleName;
        this.moduleId = moduleId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strModuleName = jceInputStream.readString(0, false);
        this.moduleId = jceInputStream.read(this.moduleId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null name is left out rather than written; the id is always written.
        if (this.strModuleName != null) {
            jceOutputStream.write(this.strModuleName, 0);
        }
        jceOutputStream.write(this.moduleId, 1);
    }
}
