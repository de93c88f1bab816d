package ipcam.device;

import app.log.coroutine.DelegatingLogTree;
import timber.log.Timber;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class SensorSetup {
    public final byte[] nameBytes = new byte[18];
    public final byte[] sensorId = new byte[4];
    public int parsedCount = 0;
    public byte armState = 0;
    public byte enabled = 0;
    public byte position = 0;
    public byte miscValue = 0;
    public byte nodeId = 0;
    public String name = "";
    public byte sensorType = 0;

    public SensorSetup() {
        Arrays.fill(sensorId, (byte) 0);
        Arrays.fill(nameBytes, (byte) 0);
    }

    // parses up to three 28-byte sensor records
    public final ArrayList<DeviceRecord> parseSensors(byte[] data) {
        ArrayList<DeviceRecord> sensors = new ArrayList<>();
        parsedCount = 0;

        if(data.length < 28) {
            return sensors;
        }

        int offset = 0;

        do {
            System.arraycopy(data, offset, sensorId, 0, 4);
            enabled = (byte) (data[offset + 4] & 255);
            sensorType = (byte) (data[offset + 5] & 255);
            armState = (byte) (data[offset + 6] & 255);
            nodeId = (byte) (data[offset + 7] & 255);
            miscValue = (byte) (data[offset + 8] & 255);
            position = (byte) (data[offset + 9] & 255);
            System.arraycopy(data, offset + 10, nameBytes, 0, nameBytes.length);

            try {
                name = new String(data, offset + 10, 18, "UTF-8").replace("\u0000", "");
            } catch (UnsupportedEncodingException ex) {
                Timber.Forest errorLogger = Timber.Forest;
                errorLogger.tag("Ex_IOCTRLSensorSetup");
                errorLogger.e("Sensor Parse error:" + ex.toString());
                ex.printStackTrace();
            }

            // Add entry
            int id = this.parsedCount;
            byte status = enabled;
            byte type = sensorType;
            byte channel = nodeId;
            byte level = miscValue;
            String label = name;

            Timber.Forest logger = Timber.Forest;
            logger.tag("Ex_IOCTRLSensorSetup");
            logger.i(this.parsedCount + " " + (this.enabled == 1) + " pos:" + this.position + " type:" + this.sensorType + " id:" + (this.sensorId.length == 1 ? this.sensorId[0] & 0xFF : this.sensorId.length == 2 ? this.sensorId[0] & 0xFF | (this.sensorId[1] & 0xFF) << 8
                    : this.sensorId.length == 4 ? this.sensorId[0] & 0xFF | (this.sensorId[1] & 0xFF) << 8 | (this.sensorId[2] & 0xFF) << 16 | (this.sensorId[3] & 0xFF) << 24
                    : 0) + " arm:" + this.armState + " node:" + this.nodeId + " misc:" + this.miscValue + " name:" + this.name);

            DeviceRecord sensor = new DeviceRecord(0);
            System.arraycopy(sensorId, 0, sensor.address = new byte[4], 0, 4);
            sensor.deviceId = id;
            sensor.status = status;
            sensor.type = type;
            sensor.channel = channel;
            sensor.level = level;
            sensor.label = label;
            parsedCount++;
            sensors.add(sensor);
            offset += 28;
        } while (offset + 28 <= data.length && parsedCount < 3);

        return sensors;
    }
}
