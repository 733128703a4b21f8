/*
 * Mirrors a native structure of four ints followed by a records pointer so JNA can pass it across
 * the native boundary. The Pointer constructor copies each value out of existing native memory
 * into this object's fields. getPointer then writes those fields into this object's own memory and
 * returns that address, not P.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_AnsiNistStructure extends Structure {
    
    
    public int version,num_bytes,num_records,alloc_records;
    public Pointer records;
    
    
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("version", "num_bytes", "num_records", "alloc_records", "records");
    }

    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_AnsiNistStructure() {
        
    }
    
    public GBAN2K_AnsiNistStructure(Pointer P){
        this();
        if (P == Pointer.NULL) {
            return;
        }
        int offset = 0;
        this.version = P.getInt(offset);
        offset+=4;
        this.num_bytes = P.getInt(offset);
        offset+=4;
        this.num_records = P.getInt(offset);
        offset+=4;
        this.alloc_records = P.getInt(offset);
        offset+=4;
        // The four ints take 16 bytes, so records is read at offset 16, which is pointer-aligned
        // on both 32-bit and 64-bit layouts.
        this.records = P.getPointer(offset);
        
    }

}
