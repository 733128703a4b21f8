/*
 * Mirrors a native structure of five ints, a fields pointer and a trailing int for use through
 * JNA. The Pointer constructor copies values from native memory using padded offsets. getPointer
 * writes the fields into this object's own memory before returning its address.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_RecordStructure extends Structure {   
    
    public int type, total_bytes,num_bytes,num_fields,alloc_fields;
	public  Pointer fields;
	public int fs_char;
    
    
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("type", "total_bytes", "num_bytes", "num_fields", "alloc_fields", "fields", "fs_char");
    }

    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_RecordStructure() {
        
    }
   
    public GBAN2K_RecordStructure(Pointer P) {
        this();
        if (P == Pointer.NULL) {
            return;
        }
        int offset = 0;
        this.type=P.getInt(offset);
		offset+=4;
		this.total_bytes=P.getInt(offset);
		offset+=4;
		this.num_bytes = P.getInt(offset);
		offset+=4;
		this.num_fields = P.getInt(offset);
		offset+=4;
		this.alloc_fields = P.getInt(offset);
		// alloc_fields is read at offset 16. Adding 8 gives 24 on 64-bit, already an 8-byte
		// boundary, so no padding is skipped. Adding 4 gives 20 on 32-bit.
		offset+=Pointer.SIZE;
		this.fields = P.getPointer(offset); 
              	// fields starts at the pointer boundary after the five ints; fs_char follows it.
              	offset+=Pointer.SIZE;
		this.fs_char = P.getInt(offset);
        
                
        
    }
}
