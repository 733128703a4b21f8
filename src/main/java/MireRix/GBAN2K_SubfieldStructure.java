/*
 * Mirrors a native structure of three ints, an items pointer and a trailing int. The Pointer
 * constructor copies each value from native memory at hand-computed offsets. getPointer writes the
 * current values into this object's own memory before returning it.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_SubfieldStructure extends Structure {   
    
    public int num_bytes, num_items, alloc_items;
	public Pointer items;
        public int rs_char;
    
    
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("num_bytes", "num_items", "alloc_items", "items", "rs_char");
    }

    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_SubfieldStructure() {
        
    }
   
    public GBAN2K_SubfieldStructure(Pointer P) {
        this();
        if (P == Pointer.NULL) {
            return;
        }
        int offset = 0;
        this.num_bytes=P.getInt(offset) ; 
        offset+=4;
	this.num_items=P.getInt(offset);
        offset+=4;
	this.alloc_items = P.getInt(offset);
	// alloc_items is read at offset 8. Adding 8 gives 16 on 64-bit, which skips 4 bytes of padding
	// after the third int. On 32-bit it gives 12, with no padding.
	offset+=Pointer.SIZE;
	this.items = P.getPointer(offset);
        // rs_char sits Pointer.SIZE after items, which starts at the pointer boundary after the three ints.
        offset+=Pointer.SIZE;
	this.rs_char = P.getInt(offset);
        
                
        
    }
}
