/*
 * Mirrors a native structure of three ints, a value pointer and a trailing int. The Pointer
 * constructor copies these from native memory by hand-computed offsets. getPointer hands native
 * code this object's own memory after writing the current field values into it.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_ItemStructure extends Structure {

    public int num_bytes,num_chars,alloc_chars;
    public Pointer value;
    public int us_char;
    
    
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("num_bytes", "num_chars", "alloc_chars", "value", "us_char");
    }

    /**
     * Writing first means native code given this address sees the current Java field values rather
     * than whatever the memory held at the last write.
     */
    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_ItemStructure() {
        
    }
    public GBAN2K_ItemStructure(Pointer P) {
        this();
        if (P == Pointer.NULL) {
            return;
        }
        // Three ints, then value at the next pointer boundary, then us_char Pointer.SIZE bytes later.
        int offset = 0;
        this.num_bytes = P.getInt(offset);
		offset+=4;
		this.num_chars = P.getInt(offset);
		offset+=4;
		this.alloc_chars = P.getInt(offset);
		offset+=Pointer.SIZE;
		this.value = P.getPointer(offset);
                offset+=Pointer.SIZE;
		this.us_char = P.getInt(offset);
                
        
    }
}
