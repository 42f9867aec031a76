/*
 * Builds navigation actions that start from the inbox screen. The companion factories return
 * NavDirections, whose actionId picks the destination and whose arguments Bundle carries the id to
 * pass. The data classes are private, so callers only use the factory functions and only see
 * NavDirections.
 */
package com.example.core.features.inbox.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class InboxFragmentDirections private constructor() {
  private data class ActionInboxFragmentToRoomMessagesFragment(
    public val roomId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_inboxFragment_to_roomMessagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built each time arguments is read, and the receiver must read the same
        // "roomId" key.
        result.putLong("roomId", this.roomId)
        return result
      }
  }

  private data class ActionInboxFragmentToNotificationDetailFragment(
    public val notificationId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_inboxFragment_to_notificationDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key is "notification_id" in snake_case, unlike "roomId". A factory call without an
        // id stores 0.
        result.putLong("notification_id", this.notificationId)
        return result
      }
  }

  public companion object {
    public fun actionInboxFragmentToRoomMessagesFragment(roomId: Long): NavDirections =
        ActionInboxFragmentToRoomMessagesFragment(roomId)

    public fun actionInboxFragmentToNotificationDetailFragment(notificationId: Long = 0L):
        NavDirections = ActionInboxFragmentToNotificationDetailFragment(notificationId)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections holding just the action id is
     * enough.
     */
    public fun actionInboxFragmentToEditChatProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inboxFragment_to_editChatProfileFragment)
  }
}
