// Example: builds in native memory, through the classes' own getPointer(), one ANSI/NIST
// transaction as the GBAN2K native library would return it, then reads it back as a caller
// reads what that library returns. Nothing here calls the native library.
import MireRix.*;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import java.util.ArrayList;
import java.util.List;

/**
 * Each builder below returns a pointer into native memory and registers its backing object in
 * KEEP, so nesting the calls assembles the tree bottom-up: items, then subfields, fields and
 * records.
 */
public class ReadTransaction {

    /** Keeps every block reachable, so that none is freed while the transaction is in use. */
    static final List<Object> KEEP = new ArrayList<>();

    /**
     * The block holds one byte per character plus the terminating NUL, which fits the ASCII values
     * built here; setString writes the string followed by that NUL.
     */
    static Memory cString(String s) {
        Memory m = new Memory(s.length() + 1);
        m.setString(0, s);
        KEEP.add(m);
        return m;
    }

    /**
     * Lays the pointers out back to back, Pointer.SIZE bytes apart, as a C array of pointers: two
     * elements on a 64-bit JVM take 16 bytes, the second at offset 8. JNA rejects a zero-size
     * Memory, so each call here passes at least one element.
     */
    static Memory array(Pointer... elements) {
        Memory m = new Memory((long) Pointer.SIZE * elements.length);
        for (int i = 0; i < elements.length; i++) {
            m.setPointer((long) Pointer.SIZE * i, elements[i]);
        }
        KEEP.add(m);
        return m;
    }

    static Pointer item(String value) {
        GBAN2K_ItemStructure item = new GBAN2K_ItemStructure();
        item.num_bytes = item.num_chars = value.length();
        // alloc_chars also counts the NUL, so "DOE" gives 3 bytes, 3 chars and 4 allocated.
        item.alloc_chars = value.length() + 1;
        item.value = cString(value);
        // The structure's own native block lives only as long as this Java object, so it is kept
        // alongside its value.
        KEEP.add(item);
        return item.getPointer();
    }

    static Pointer subfield(Pointer... items) {
        GBAN2K_SubfieldStructure subfield = new GBAN2K_SubfieldStructure();
        subfield.num_items = subfield.alloc_items = items.length;
        subfield.items = array(items);
        KEEP.add(subfield);
        return subfield.getPointer();
    }

    static Pointer field(int recordType, int fieldInt, Pointer... subfields) {
        GBAN2K_FieldStructure field = new GBAN2K_FieldStructure();
        // The id text is the record type, a dot and the field number padded to three digits, so
        // (2, 18) gives "2.018".
        field.id = cString(String.format("%d.%03d", recordType, fieldInt));
        field.record_type = recordType;
        field.field_int = fieldInt;
        field.num_subfields = field.alloc_subfields = subfields.length;
        field.subfields = array(subfields);
        KEEP.add(field);
        return field.getPointer();
    }

    static Pointer record(int type, Pointer... fields) {
        GBAN2K_RecordStructure record = new GBAN2K_RecordStructure();
        record.type = type;
        record.num_fields = record.alloc_fields = fields.length;
        record.fields = array(fields);
        KEEP.add(record);
        return record.getPointer();
    }

    static void printRecords(Pointer records, int count) {
        // Each level reads exactly as many pointers as its count says, so no count may exceed the
        // array it describes; the walk goes records, fields, subfields, then items, printing each
        // item's value.
        for (Pointer r : records.getPointerArray(0, count)) {
            GBAN2K_RecordStructure record = new GBAN2K_RecordStructure(r);
            System.out.println("record type " + record.type);
            for (Pointer f : record.fields.getPointerArray(0, record.num_fields)) {
                GBAN2K_FieldStructure field = new GBAN2K_FieldStructure(f);
                System.out.println("  field " + field.id.getString(0));
                for (Pointer s : field.subfields.getPointerArray(0, field.num_subfields)) {
                    GBAN2K_SubfieldStructure subfield = new GBAN2K_SubfieldStructure(s);
                    for (Pointer i : subfield.items.getPointerArray(0, subfield.num_items)) {
                        System.out.println("    item " + new GBAN2K_ItemStructure(i).value.getString(0));
                    }
                }
            }
        }
    }

    public static void main(String[] args) {
        Memory records = array(
                record(1, field(1, 1, subfield(item("146"))), field(1, 2, subfield(item("0502")))),
                record(2, field(2, 2, subfield(item("00"))), field(2, 18, subfield(item("DOE"), item("JOHN")))));

        GBAN2K_AnsiNistStructure built = new GBAN2K_AnsiNistStructure();
        built.version = 502;
        built.num_records = built.alloc_records = 2;
        built.records = records;
        // A second structure is made from the address alone, the way a caller reads a transaction
        // the library hands back; it should print version 502 and 2 records.
        GBAN2K_AnsiNistStructure ansiNist = new GBAN2K_AnsiNistStructure(built.getPointer());
        System.out.println("transaction version " + ansiNist.version + ", " + ansiNist.num_records + " records");
        printRecords(ansiNist.records, ansiNist.num_records);

        GBAN2K_RecordListStructure builtList = new GBAN2K_RecordListStructure();
        builtList.num_records = 2;
        // The list shares the transaction's records array, so both walks print the same two
        // records.
        builtList.records = records;
        GBAN2K_RecordListStructure list = new GBAN2K_RecordListStructure(builtList.getPointer());
        System.out.println("record list, " + list.num_records + " records");
        printRecords(list.records, list.num_records);
    }
}
