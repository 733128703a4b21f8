/*
 * Mirrors a native pair of an int count and a records pointer. It can be copied from existing
 * native memory or written out through getPointer for a native call.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.util.Arrays;
import java.util.List;

public class GBAN2K_RecordListStructure extends Structure {
    
	public int num_records;
	public Pointer records;
    
    
    
    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("num_records", "records");
    }

    @Override
    public Pointer getPointer() {
        this.write();
        return super.getPointer();
    }

    public GBAN2K_RecordListStructure() {
        
    }    
    public GBAN2K_RecordListStructure(Pointer P) {
        this();
        // Pointer.NULL is null, so a null argument leaves both fields at zero and null.
        if (P == Pointer.NULL) {
            return;
        }
        // num_records at byte 0, records pointer at the next pointer boundary.
        int offset = 0;
        this.num_records=P.getInt(offset);
        // On 64-bit the int is followed by 4 bytes of padding, so records is read at offset 8. On
        // 32-bit it is read at 4.
        offset+=Pointer.SIZE;
        this.records=P.getPointer(offset);
        
        
                
        
    }
    
}
