package app.sync2;

public final class DeviceRemoveContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final AccessoryRepository accessoryRepository;
    public String address;

    public DeviceRemoveContinuation(AccessoryRepository accessoryRepository, jd.c_2 continuation) {
        super(continuation);
        this.accessoryRepository = accessoryRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever removeDevice returns, including the suspension marker, without
        // inspecting it.
        return this.accessoryRepository.removeDevice(null, this);
    }
}
