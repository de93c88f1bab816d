package app.scanner

import app.camera3.CameraSearchViewModel
import app.camera3.DiscoveredCamera
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

/**
 * The camera search's sweep of the local network (CameraSearchViewModel.startSearch): one probe is
 * broadcast on the search port, and each camera answers with one datagram "<model>;<did>". Every
 * camera found is added once (by its DID) to the view model's discoveredCameras. The sweep ends
 * when no answer comes within the socket's timeout, or after [SWEEP_MILLIS] at most.
 */
class CameraScanner(private val viewModel: CameraSearchViewModel) {

    /** The socket of the running sweep; the view model closes it to cancel the search. */
    @Volatile
    var socket: DatagramSocket? = null

    fun search(socket: DatagramSocket?) {
        if (socket == null) return
        socket.broadcast = true
        val probe = PROBE.toByteArray(Charsets.UTF_8)
        socket.send(DatagramPacket(probe, probe.size, InetAddress.getByName("255.255.255.255"), PORT))
        val end = System.currentTimeMillis() + SWEEP_MILLIS
        val buffer = ByteArray(1024)
        while (System.currentTimeMillis() < end) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (timeout: SocketTimeoutException) {
                return
            }
            val answer = String(packet.data, packet.offset, packet.length, Charsets.UTF_8).trim()
            // The probe itself comes back on some networks; it is no camera.
            if (answer == PROBE || answer.isEmpty()) continue
            val fields = answer.split(';')
            val camera = DiscoveredCamera(model = fields[0], did = fields.getOrNull(1))
            val found = viewModel.discoveredCameras.value
            if (found.none { it.did == camera.did }) {
                viewModel.discoveredCameras.value = found + camera
            }
        }
    }

    companion object {
        /** The port the cameras listen on, the one the search binds (7200). */
        const val PORT = 7200

        /** The probe text the cameras answer (a chosen value: none stands in the first commit). */
        const val PROBE = "CAMERA_SEARCH"

        /** One sweep lasts at most as long as the search animation's pass (10 s). */
        const val SWEEP_MILLIS = 10_000L
    }
}
