package app.accessory.sync2;

/**
 * Resume state for saveUserPinMapping; its result is returned without wrapping.
 */
public final class DtoReadContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry dto;

    public DtoReadContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveUserPinMapping(null, this);
    }
}
