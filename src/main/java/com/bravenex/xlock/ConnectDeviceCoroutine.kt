package com.bravenex.xlock

import android.bluetooth.BluetoothGatt
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.polidea.rxandroidble2.RxBleConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

suspend fun LockConnection.connectDevice(
    scope: CoroutineScope,
    connection: RxBleConnection
): BleCommandClient {
    // The MTU is requested before reading connection.mtu below, so BleCommandClient sizes its
    // writes from the negotiated value.
    connection.requestConnectionPriority(
        BluetoothGatt.CONNECTION_PRIORITY_HIGH,
        1,
        TimeUnit.MILLISECONDS
    ).await()

    logger.info("Requesting MTU 133")
    connection.requestMtu(133).await()

    logger.info("Discovering services")
    val rxBleDeviceServices = connection.discoverServices()
    val services = rxBleDeviceServices.await()
    val serviceObservable = services.getService(BleUuids.SERVICE_UUID)
    val rxBleRemoteService = serviceObservable.await()

    logger.info("Getting characteristics")
    val writeCharacteristic = rxBleRemoteService.getCharacteristic(
        BleUuids.WRITE_CHARACTERISTIC_UUID
    )
    val notifyResponseCharacteristic = rxBleRemoteService.getCharacteristic(
        BleUuids.NOTIFY_CHARACTERISTIC_UUID
    )
    val notifyRequestCharacteristic = rxBleRemoteService.getCharacteristic(
        BleUuids.READ_CHARACTERISTIC_UUID
    )
    val indicateConfigCharacteristic = rxBleRemoteService.getCharacteristic(
        BleUuids.CONFIG_CHARACTERISTIC_UUID
    )

    logger.info("Setting up response server notification")
    // With capacity 1 and DROP_LATEST, send never suspends. A response that arrives while the
    // previous one is still unread is discarded.
    val serverResponseChannel =
        Channel<ByteArray>(1, BufferOverflow.DROP_LATEST)
    // first() waits until notifications are enabled and takes the inner stream. Eager sharing in
    // connectionScope keeps that subscription alive; the stream is replayed, as the set-up may end
    // before first() subscribes. Errors cancel the caller's scope. On
    // completion the channel is closed, so a pending receive fails instead of hanging.
    val flow = connection.setupNotification(notifyResponseCharacteristic)
        .asFlow()
        .catch { error ->
            logger.info(error.toString())
            scope.cancel()
        }
        .onCompletion { serverResponseChannel.close(it) }
        .shareIn(connectionScope, SharingStarted.Eagerly, 1)
        .first()
    flow.asFlow()
        .catch { error ->
            logger.info(error.toString())
            scope.cancel()
        }
        .onEach { serverResponseChannel.send(it) }
        // Unconfined: the stream is subscribed before the client is returned, so a quick first answer isn't missed.
        .launchIn(connectionScope + Dispatchers.Unconfined)

    logger.info("Setting up request client notification")
    val requestList = connection.setupNotification(notifyRequestCharacteristic)
        .asFlow()
        .catch { error ->
            logger.info(error.toString())
            scope.cancel()
        }
        .shareIn(connectionScope, SharingStarted.Eagerly, 1)
        .first()
    val requestFlow = requestList.asFlow()
        .catch { error ->
            logger.info(error.toString())
            scope.cancel()
        }
        .shareIn(connectionScope, SharingStarted.Eagerly, 1)

    val mtu = connection.mtu
    val bleCommandClient =
        BleCommandClient(mtu, logger, BleCallbacks(connection, writeCharacteristic, this, serverResponseChannel))
    val notifications = NotificationReader(this, bleCommandClient)
    connectionScope.launch {
        // Requests from the device on the read characteristic are forwarded by writing them to the
        // config characteristic; the frames they carry are read into the session's events.
        requestFlow.collect { request ->
            notifications.read(request)
            connection.writeCharacteristic(indicateConfigCharacteristic, request).await()
        }
    }

    return bleCommandClient
}
