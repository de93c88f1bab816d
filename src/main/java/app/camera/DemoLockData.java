/*
 * Defines two fixed lock identifiers and, when the class initializes, builds a list of two sample
 * Cfa3100 lock records. Both records share the same settings, and each one carries an admin
 * LockUser with empty arrays in both of its byte fields.
 */
package app.camera;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.dto.LockUser;
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.xlockprotocol.dto.AcousticSignal;
import com.bravenex.xlockprotocol.dto.DoorLatchTorque;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;
import com.bravenex.xlockprotocol.dto.DrivingSpeed;
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import kotlin.collections.CollectionsKt;

import java.time.Instant;

public abstract class DemoLockData {
	/**
	 * Each identifier is reused as the first argument of the record built for it below.
	 */
	public static final LockId DEMO_LOCK_ID_1 = new LockId("demo1");
	public static final LockId DEMO_LOCK_ID_2 = new LockId("demo2");

	static {
		// Instant.now() is read when the class initializes, so one timestamp is that moment and
		// the other is fixed 500000 ms (500 s) earlier; nothing refreshes either afterwards. The
		// second record differs from the first only in its identifier, its names, its user string
		// and a 100 in the sixth argument where the first passes null.
		CollectionsKt.listOf(new LockDto[]{new Cfa3100Dto(
		DEMO_LOCK_ID_1,
		"JONES HOMETEC PRO",
		false,
		Boolean.FALSE,
		false,
		null,
		null,
		100,
		null,
		null,
		Instant.now(),
		null,
		null,
		false,
		1.0F,
		null,
		new LockUser((byte)1, "JONES HOMETEC PRO", new byte[0], new byte[0], XLUserLevel.Admin,
		new XLUserFlags((short)0), 0, "AB0201000100009999"),
		true,
		false,
		Instant.now().minusMillis(500000L),
		null,
		false,
		false,
		null,
		false,
		null,
		null,
		DrivewayConfiguration.TravelFromTiltPosition,
		null,
		5,
		DoorLatchTorque.High,
		DrivingSpeed.Maximum,
		AcousticSignal.OnOpen,
		KeyPanelConfiguration.Active,
		null,
		null,
		null,
		null,
		true), new Cfa3100Dto(
		DEMO_LOCK_ID_2,
		"JONES TERASSENT\u00dcR",
		false,
		Boolean.FALSE,
		false,
		null,
		100,
		100,
		null,
		null,
		Instant.now(),
		null,
		null,
		false,
		1.0F,
		null,
		new LockUser((byte)1, "JONES TERASSENT\u00dcR", new byte[0], new byte[0], XLUserLevel.Admin,
		new XLUserFlags((short)0), 0, "AB0206000100009998"),
		true,
		false,
		Instant.now().minusMillis(500000L),
		null,
		false,
		false,
		null,
		false,
		null,
		null,
		DrivewayConfiguration.TravelFromTiltPosition,
		null,
		5,
		DoorLatchTorque.High,
		DrivingSpeed.Maximum,
		AcousticSignal.OnOpen,
		KeyPanelConfiguration.Active,
		null,
		null,
		null,
		null,
		true)});
	}
}
