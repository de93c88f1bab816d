/*
 * Applies one of many list-replacing state updates, chosen by an integer id, to a state passed in
 * untyped. Most branches cast the input to the state class they expect and return a copy with the
 * captured list in one field, sometimes with flags derived from it. Branch 12 instead returns a
 * Boolean, so it works as a predicate over events. A wrong pairing of id and input fails with
 * ClassCastException, and the unchecked cast back to S in invoke means the caller must pick the id
 * that matches its state type.
 */
package app.lock.ui

import app.access.grant.GrantAccessState
import app.contacts.access.ContactFilterState
import app.device.DeviceDetailsState
import app.devicedetails.MapScreenState
import app.events.AppEvent
import app.events.CustomerEvent
import app.events.DeviceEvent
import fingerprints.FingerprintActionsState
import app.fingerprint2.FingerprintListState
import app.invitation.InvitationState
import app.lock.alarm.GeofenceState
import app.lock.logs.LogsState
import lockaccess.AccessUserState
import app.accessory.user.MappingState
import app.schedule.AccessScheduleState
import app.schedule.ScheduleListState
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.dto.FingerprintDto

// The id selects which state update is applied with the captured list.
@Suppress("UNCHECKED_CAST")
internal class ListUpdateFunction<S>(
  private val id: Int,
  private val newList: List<Any?>,
) : Function1<S, S> {
  /** The update as the view models apply it to their state (Java callers pass it raw). */
  override fun invoke(p1: S): S = update(p1) as S

  /**
   * Returns Any because branch 12 yields a Boolean rather than a state; ids above 23 or below 0
   * reach the else branch and are treated as FingerprintListState.
   */
  private fun update(p1: Any?): Any {
    return when (id) {
      0 -> {
        (p1 as LockState2).copy(
          accessories = newList,
        )
      }
      // Sorts the incoming logs with AccessUserLogTimestampComparator before storing them, so the
      // order of newList does not matter here; the other LockState2 branches store their lists as
      // given.
      1 -> {
        (p1 as LockState2).copy(
          logs = (newList as List<Nothing>).sortedWith(AccessUserLogTimestampComparator()),
        )
      }
      2 -> {
        (p1 as InvitationState).copy(
          invitations = newList as List<Nothing>,
        )
      }
      3 -> {
        (p1 as InvitationState).copy(
          collectionItems = newList as List<Nothing>,
        )
      }
      4 -> {
        (p1 as LogsState).copy(
          logs = newList as List<Nothing>,
          isLoading = false,
        )
      }
      // Same as branch 4 but also sets failedToLoadLogs, so whatever list is passed here is what
      // shows after a failed load.
      5 -> {
        (p1 as LogsState).copy(
          logs = newList as List<Nothing>,
          isLoading = false,
          failedToLoadLogs = true,
        )
      }
      6 -> {
        (p1 as DeviceDetailsState).copy(
          geofences = newList as List<Nothing>,
        )
      }
      7 -> {
        (p1 as DeviceDetailsState).copy(
          logs = newList as List<Nothing>,
        )
      }
      8 -> {
        val state = p1 as FingerprintActionsState
        // The two filters test the same flag with opposite results, so each entry lands in exactly
        // one list; three entries with one accessory-only give two primary actions and one
        // secondary.
        val fingerprints = newList as List<FingerprintActionDto>
        // Splits the fingerprints into regular users and accessory-only users.
        state.copy(
          primaryActions = fingerprints.filter { !it.accessUser.isAccessoryOnly },
          secondaryActions = fingerprints.filter { it.accessUser.isAccessoryOnly },
        )
      }
      9 -> {
        (p1 as MapScreenState).copy(
          geofences = newList as List<Nothing>,
        )
      }
      10 -> {
        (p1 as MapScreenState).copy(
          positionPaths = newList as List<Nothing>,
        )
      }
      11 -> {
        (p1 as GeofenceState).copy(
          geofences = newList as List<Nothing>,
        )
      }
      // For a DeviceEvent with deviceId 7 and newList [3, 7] the result is false, so that event is
      // dropped. This when is an expression with no else, so the compiler only accepts it if
      // DeviceEvent and CustomerEvent cover every AppEvent.
      12 -> {
        // Keeps only events whose id is not in the list.
        when (val event = p1 as AppEvent) {
          is DeviceEvent -> {
            event.deviceId !in newList
          }
          is CustomerEvent -> {
            event.customerId !in newList
          }
        }
      }
      // An empty schedule list means permanent access, so htGrantPermanentAccess is true exactly
      // when newList is empty.
      13 -> {
        (p1 as GrantAccessState).copy(
          htGrantPermanentAccess = newList.isEmpty(),
          htSchedules = newList as List<Nothing>,
        )
      }
      // Ids 14 and 15 perform the identical accessUsers replacement.
      14, 15 -> {
        (p1 as LockState2).copy(
          accessUsers = newList as List<Nothing>,
        )
      }
      16 -> {
        (p1 as MappingState).copy(
          mappings = newList as List<Nothing>,
        )
      }
      // Receiving a list also resets isDenied to false.
      17 -> {
        (p1 as ContactFilterState).copy(
          isDenied = false,
          originalList = newList as List<Nothing>,
        )
      }
      // As in branch 13, permanentAccess is true only when no schedule entities arrive.
      18 -> {
        (p1 as AccessScheduleState).copy(
          scheduleEntities = newList as List<Nothing>,
          permanentAccess = newList.isEmpty(),
        )
      }
      // Converts each FingerprintEntity to a FingerprintDto through the mapper, keeping list
      // order.
      19 -> {
        (p1 as AccessScheduleState).copy(
          bordoFingerprints = (newList as List<FingerprintEntity>).map { entity ->
            FingerprintDto.Mapper.fromEntity(entity)
          },
        )
      }
      20 -> {
        (p1 as ScheduleListState).copy(
          scheduleEntities = newList as List<Nothing>,
          permanentAccess = newList.isEmpty(),
        )
      }
      // Ids 21 and 22 map entities identically, while 23 and the else branch store items that are
      // already converted.
      21 -> {
        (p1 as FingerprintListState).copy(
          fingerprints = (newList as List<FingerprintEntity>).map { entity ->
            FingerprintDto.Mapper.fromEntity(entity)
          },
        )
      }
      22 -> {
        (p1 as FingerprintListState).copy(
          fingerprints = (newList as List<FingerprintEntity>).map { entity ->
            FingerprintDto.Mapper.fromEntity(entity)
          },
        )
      }
      23 -> {
        (p1 as FingerprintListState).copy(
          fingerprints = newList as List<Nothing>,
        )
      }
      else -> {
        (p1 as FingerprintListState).copy(
          fingerprints = newList as List<Nothing>,
        )
      }
    }
  }
}
