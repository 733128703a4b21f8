/*
 * Mirrors a native structure that starts with a pointer, followed by five ints, a subfields
 * pointer and a trailing int. The Pointer constructor copies values from native memory by
 * computing each offset by hand. Nested pointers are stored as raw addresses and never followed.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_FieldStructure extends Structure {
    
    public Pointer id; 
	public int record_type; 
	public int field_int; 
	public int num_bytes; 
	public int num_subfields; 
	public int alloc_subfields; 
	public Pointer subfields; 
	public int gs_char;
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("id", "record_type", "field_int", "num_bytes", "num_subfields", "alloc_subfields", "subfields", "gs_char");
    }

    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_FieldStructure() {
        
    }
    
    public GBAN2K_FieldStructure(Pointer P) {
        this();
        if (P == Pointer.NULL) {
            return;
        }
        int offset = 0;
        this.id = P.getPointer(offset);
		// id is a pointer, so the first int starts Pointer.SIZE bytes in, for example at 8 on a
		// 64-bit JVM.
		offset+= Pointer.SIZE;
		this.record_type = P.getInt(offset);
		offset+=4;
		this.field_int = P.getInt(offset);
		offset+=4;
		this.num_bytes = P.getInt(offset);
		offset+=4;
		this.num_subfields = P.getInt(offset);
		offset+=4;
		this.alloc_subfields = P.getInt(offset);
		// Stepping by Pointer.SIZE instead of 4 skips alignment padding. On 64-bit,
		// alloc_subfields sits at 24 and subfields at 32, the next 8-byte boundary. On 32-bit both
		// steps are 4.
		offset+=Pointer.SIZE;
		this.subfields = P.getPointer(offset);
		offset+=Pointer.SIZE;
		this.gs_char=P.getInt(offset);
    }

}
