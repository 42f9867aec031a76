/*
 * Helpers used across the UI layer as top-level extension functions. They show custom snackbars
 * and toasts, switch view visibility from null, empty or loading state, and forward EditText and
 * SearchView text changes. They also wrap Navigation calls with shared animations, drive a loading
 * button's MotionLayout, render layouts or vector drawables into bitmaps, and load images through
 * Glide with an optional bearer token. The functions share no mutable state: three navigate
 * overloads read defaultDefaultNavOptions, and several calls run their UI work inside safeClose
 * and report through log. The loading button follows startTransition, then the suspending
 * resetTransition.
 */
package com.example.uppapp.core.utils.Extensions

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.LayoutNoDataReturnedViewBinding
import com.example.core.databinding.LayoutNoInternetPageBinding
import com.example.core.databinding.LoadingBtLayoutBinding
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform

import kotlinx.coroutines.delay

/**
 * Shared navigation animations: new screens slide in with slide_left, popped-back screens with
 * slide_right, and both exit animations use wait_anim. navigate(NavDirections), navigate(Int) and
 * navigate(Uri) use these options; the Extras overload does not.
 */
val defaultDefaultNavOptions = NavOptions.Builder().
setEnterAnim(R.anim.slide_left).setExitAnim(R.anim.wait_anim).setPopEnterAnim(R.anim.slide_right).setPopExitAnim(R.anim.wait_anim).build()

/**
 * Leading and trailing whitespace is removed, so "  ab " gives "ab".
 */
fun EditText.getTextString(): String {
  return text.toString().trim()
}

fun TextInputLayout.getTextString(): String {
  // The !! throws when the layout has no child EditText.
  return editText!!.text.toString().trim()
}

fun Activity.showLongSnackBar(
  view: View,
  pMessage: String,
  snackType: SnackBarType?,
  actionText: String? = null,
  onActionText: (() -> Unit)? = null)
{
  // Only ERROR messages are rewritten. Status-code strings become readable text, and any other
  // type shows pMessage unchanged, so SUCCESS with "500" displays "500".
  val message = when(snackType){
    SnackBarType.ERROR -> when {
      pMessage == "500" -> "A problem occurred on our end, please try again later"
      pMessage == "401" -> "Login session expired, please login again"
      pMessage == "404" -> "No related resources was found"
      // Timeouts and host-resolution failures, matched case-insensitively, return before any
      // snackbar is built, so nothing is shown for them.
      pMessage == "timeout" || pMessage.contains("Unable to resolve host", true) -> return
      else -> pMessage
    }
    else -> pMessage
  }

  safeClose({
    val snackbar: Snackbar = Snackbar
      .make(view, message, Snackbar.LENGTH_LONG)
      .setBackgroundTint(resources.getColor(android.R.color.white))
      .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

    val snackBarLayout = layoutInflater.inflate(R.layout.widget_snackbar_view, null)
    // The default snackbar background and padding are cleared so that only the inflated custom
    // layout is visible.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    (snackbar.view as Snackbar.SnackbarLayout).setPadding(0,0,0,0)
    val snackMsgText = snackBarLayout.findViewById<TextView>(R.id.snack_text_txt)
    snackMsgText.text = message

    val snackImg = snackBarLayout.findViewById<ImageView>(R.id.snack_img)

    // A null type hides the icon; each enum value picks its own coloured icon.
    when(snackType){
      null -> snackImg.visibility = View.GONE
      SnackBarType.SUCCESS -> snackImg.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_24_green, null))
      SnackBarType.ERROR -> snackImg.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_cancel_24_red, null))
      SnackBarType.ALERT_ATTENTION -> snackImg.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_24_yellow, null))
    }

    val snackActionTxt = snackBarLayout.findViewById<TextView>(R.id.snack_action_txt)

    // Without actionText, the action view is left as the layout defines it and gets no click
    // handler. With it, a tap runs the optional callback and then dismisses the snackbar.
    if (actionText != null){
      snackActionTxt.text = actionText
      snackActionTxt.setOnClickListener {
        onActionText?.invoke()
        snackbar.dismiss()
      }
    }

    val snackLayout = snackbar.view as Snackbar.SnackbarLayout
    // The default message and action views are removed, and the custom layout becomes the
    // snackbar's only child.
    snackLayout.removeAllViews()
    snackLayout.addView(snackBarLayout, 0)
    snackbar.show()
  })
}

fun Int.getImageDrawable(context: Context): Drawable? {
  // The receiver is used as a drawable resource id.
  return context.getDrawable(this)
}

fun ImageView.setResImage(imageId: Int) {
  setImageDrawable(context.getDrawable(imageId))
}

fun Activity.showLongToast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * colorRes is a color resource id, resolved here against the theme context. Returning the view
 * allows chained calls.
 */
fun ImageView.setTint(colorRes: Int): ImageView {
  ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
  return this
}

fun String?.setViewToGoneIfNullOrEmpty(views: List<View>) {
  // Every view gets the same visibility; the list that map returns is discarded.
  views.map {
    it.visibility = if (this.isNullOrEmpty()) View.GONE else View.VISIBLE
  }
}

fun Context.openCustomTab(url: String) {
  val customTabsIntent = CustomTabsIntent.Builder().setUrlBarHidingEnabled(true).build()
  customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun <T> Collection<T>?.setViewToGoneIfNullOrEmptyOrSizeOne(view: View) {
  // GONE for null, empty or single-element collections, VISIBLE for two or more. The !! is reached
  // only when the collection is non-null.
  view.visibility = if (this.isNullOrEmpty() || this!!.size == 1) View.GONE else View.VISIBLE
}

/**
 * Only null and "" become null; a blank string such as " " is returned as is.
 */
fun String?.ifEmptyOrNullSetNull(): String? {
  return when {
    this.isNullOrEmpty() -> null
    else -> this
  }
}

fun ImageView.setHighlightImg(value: Boolean) {
  // Highlighted images get the chathams_blue filter at full alpha; others get baby_grey at alpha
  // 240 of 255.
  when (value) {
    true -> {
      setColorFilter(ContextCompat.getColor(context, R.color.chathams_blue))
      drawable.alpha = 255
    }
    else -> {
      setColorFilter(ContextCompat.getColor(context, R.color.baby_grey))
      drawable.alpha = 240
    }
  }
}

fun View.hideOrShowOnNull(value: Any?) {
  // Null values and empty collections hide the view. Any other value, including an empty string,
  // shows it.
  visibility = when (value) {
    null -> View.GONE
    is Collection<*> -> when (value.isEmpty()) {
      true -> View.GONE
      else -> View.VISIBLE
    }
    else -> View.VISIBLE
  }
}

fun ProgressBar.enableProgress(state: Boolean) {
  visibility = when (state) {
    true -> View.VISIBLE
    else -> View.GONE
  }
}

/**
 * Visible when at least one flag is true, so [false, true] shows the bar, while [] and [false,
 * false] hide it.
 */
fun ProgressBar.enableProgress(state: List<Boolean>) {
  visibility = when {
    state.isEmpty() -> View.GONE
    state.any { it } -> View.VISIBLE
    else -> View.GONE
  }
}

fun Boolean.onDataLoading(noInternet: LayoutNoInternetPageBinding? = null, emptyState: LayoutNoDataReturnedViewBinding? = null) {
  // While loading, both error overlays are hidden; false leaves their visibility unchanged.
  when (this) {
    true -> {
      noInternet?.root?.visibility = View.GONE
      emptyState?.root?.visibility = View.GONE
    }
    else -> return
  }
}

/**
 * Inflates layout i without a parent and hands a bitmap of it to onReady. With viewCallback,
 * rendering waits until the callback calls the continuation it receives, which allows asynchronous
 * setup of the view. If the callback never calls it, onReady is never invoked.
 */
fun Context.getBitmapFromView(
  i: Int,
  viewCallback: ((View, (View) -> Unit) -> Unit)? = null,
  onReady: (Bitmap) -> Unit){
  val view = LayoutInflater.from(this).inflate(
    i, null
  )

  // Measures and lays out the view, then draws it into a new bitmap
  val createBitmap = { itView: View ->
    itView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    itView.layout(0, 0, itView.measuredWidth, itView.measuredHeight)
    val bitmap = Bitmap.createBitmap(itView.measuredWidth, itView.measuredHeight, Bitmap.Config.ARGB_8888)
    itView.draw(Canvas(bitmap))
    bitmap
  }

  if (viewCallback != null) {
    viewCallback(view) {
      log("load bitmap from view callback")
      onReady(createBitmap(it))
    }
  } else {
    onReady(createBitmap(view))
  }

}

fun TextView.setColor(colorRes: Int) {
  setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * A container transform morphs start into end along an arc. The visibility changes come after
 * beginDelayedTransition so the transition captures them as the end state. The cast throws if
 * start's parent is not a ViewGroup.
 */
fun startViewTransform(start: View, end: View) {
  val transform = MaterialContainerTransform()
  transform.startView = start
  transform.endView = end
  transform.addTarget(transform.endView!!)
  transform.setPathMotion(MaterialArcMotion())
  transform.scrimColor = Color.TRANSPARENT
  val root = start.parent as ViewGroup
  TransitionManager.beginDelayedTransition(root, transform)
  start.visibility = View.INVISIBLE // hide current view
  end.visibility = View.VISIBLE // show hidden view
}

/**
 * i is a color value, not a resource id. isLight true asks for a light status-bar appearance,
 * which uses dark icons.
 */
fun Activity.changeStatusBarColor(i: Int, isLight: Boolean) {
  window.apply {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = i
  }
  val windowInsetsController = WindowInsetsControllerCompat(
    window,
    window.decorView
  )
  windowInsetsController.isAppearanceLightStatusBars = isLight
}

fun Fragment.setSharedTransition() {
  val transform = MaterialContainerTransform()
  // A 300 ms container transform is used as the shared-element enter animation.
  transform.duration = 300L
  sharedElementEnterTransition = transform
}

fun DialogFragment.isFullScreenDialog() {
  // setStyle only affects a dialog that has not been created yet. setLayout acts only once the
  // dialog's window exists and is skipped while dialog is null.
  setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
  val sizeOne = WindowManager.LayoutParams.MATCH_PARENT
  dialog?.window?.setLayout(sizeOne, sizeOne)
}

/**
 * Every keystroke reports the current full text; null text is reported as "". The before and after
 * hooks do nothing.
 */
fun EditText.listenToTextChange(checkIfIsEmpty: Boolean = true, onTextChange: (String) -> Unit){
  addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (checkIfIsEmpty){
        when(s.isNullOrEmpty()){
          false -> onTextChange(s.toString())
          else -> onTextChange(s.toStringOrNull() ?: "")
        }
      } else {
        onTextChange(s.toStringOrNull() ?: "")
      }
    }

    override fun afterTextChanged(s: Editable?) {

    }
  })
}

/**
 * Decides the keyboard from the first character. Typing "2" rewrites the text to "+2" and switches
 * to phone input. That setText fires the listener again with "+2", which takes the '+' branch.
 * Clearing the field returns to plain text input.
 */
fun EditText.setEditTextToPhoneTypeOrOtherIdentifier(){
  listenToTextChange{ cred ->
    if (cred.isEmpty()){
      inputType = InputType.TYPE_CLASS_TEXT
    } else {
      if (Character.isDigit(cred[0])){
        setText("+"+ cred)
        inputType = InputType.TYPE_CLASS_PHONE
        // The cursor is moved to the end so typing continues after the inserted "+".
        Selection.setSelection(text as Spannable, text.length)
      }
      if (cred[0] == '+'){
        inputType = InputType.TYPE_CLASS_PHONE
      }
    }
  }
}

/**
 * Returns the current query with surrounding whitespace removed.
 */
fun SearchView.getText() = query.toString().trim()

/**
 * Both callbacks return false, so the SearchView still performs its default handling after the
 * listener runs.
 */
fun SearchView.listenToTextChange(checkIfIsEmpty: Boolean = true, onTextChange: (String) -> Unit){
  setOnQueryTextListener(object : SearchView.OnQueryTextListener{
    override fun onQueryTextSubmit(query: String): Boolean {

      return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
      if (checkIfIsEmpty){
        when(newText.isEmpty()){
          true -> onTextChange(newText.toStringOrNull() ?: "")
          false -> onTextChange(newText)
        }
      }else{
        onTextChange(newText.toStringOrNull() ?: "")
      }

      return false
    }
  })
}

/**
 * Navigates only when the current destination defines the action's id; otherwise the call does
 * nothing, which covers taps arriving after the destination already changed.
 */
fun Fragment.navigate(destination: NavDirections, extraInfo: FragmentNavigator.Extras) = findNavController().run { currentDestination?.getAction(destination.actionId)?.run { navigate(destination, extraInfo) } }

/**
 * Same action-id check as the Extras overload, but with the shared default animations and run
 * inside safeClose.
 */
fun Fragment.navigate(destination: NavDirections) = destination.safeClose({
  findNavController().run { currentDestination?.getAction(destination.actionId)?.run { navigate(destination, defaultDefaultNavOptions) } }
})

/**
 * Route-id and Uri navigation skip the action check and go straight to the NavController inside
 * safeClose.
 */
fun Fragment.navigate(route: Int) = this.safeClose({
  findNavController().navigate(route, null, defaultDefaultNavOptions)
})

fun Fragment.navigate(uri: Uri) = this.safeClose({
  findNavController().navigate(uri, defaultDefaultNavOptions)
})

fun LayoutNoDataReturnedViewBinding.noDataWasReturned(isLoading: Boolean, show: Boolean, message: String, viewToReplace: View) {
  // The empty state replaces the content only when loading has finished. For example, isLoading
  // true with show true keeps the content visible and the empty state hidden.
  if (show && !isLoading) {
    viewToReplace.visibility = View.GONE
    root.visibility = View.VISIBLE
    noDataLayoutTxt.text = message
  } else {
    root.visibility = View.GONE
    viewToReplace.visibility = View.VISIBLE
  }

}

fun LayoutNoDataReturnedViewBinding.noDataWasReturned(
  message: String,
  actionTxt: String? = null,
  onActionTextClicked: (() -> Unit)? = null
) {
  // Always shows the empty state. The action text is hidden when null or empty, while the click
  // listener is attached either way and invokes the callback only if one is given.
  root.visibility = View.VISIBLE
  noDataLayoutTxt.text = message
  onEmptyStateTxt.visibility = if (actionTxt.isNullOrEmpty()) View.GONE else View.VISIBLE
  onEmptyStateTxt.text = actionTxt
  onEmptyStateTxt.setOnClickListener {
    onActionTextClicked?.invoke()
  }
}

fun LoadingBtLayoutBinding.setProperty(text: String? = null, loadOnTap: Boolean = true, action: () -> Unit) {
  if (text != null) validateDataBt.text = text
  // Acts on ACTION_UP and returns false, so the touch is not consumed and the button's normal
  // touch handling continues. With loadOnTap, the loading transition starts before action runs.
  validateDataBt.setOnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_UP) {
      if (loadOnTap) startTransition()
      action()
    }
    false
  }
}

fun LoadingBtLayoutBinding.startTransition() {
  // Moves the MotionLayout to its end (loading) state.
  loadingBtLayout.transitionToEnd()
}

/**
 * Waits 500 ms before returning to the start state, so it must be called from a coroutine.
 */
suspend fun LoadingBtLayoutBinding.resetTransition() {
  log("Reset transition has been called")
  delay(500)
  loadingBtLayout.transitionToStart()
}

fun MaterialToolbar.setNavigateBack(fragment: Fragment) {
  setNavigationOnClickListener {
    fragment.navigateUp()
  }
}

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
  // Returns null when the drawable cannot be loaded. Otherwise it draws the drawable at its
  // intrinsic size into an ARGB bitmap for a map marker.
  return ContextCompat.getDrawable(context, vectorResId)?.run {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    BitmapDescriptorFactory.fromBitmap(bitmap)
  }
}

fun EditText.openKeyBoard(){
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
    toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
  }
}

/**
 * Hides the soft keyboard attached to this view's window, with no flags.
 */
fun View.hideKeyboard() {
  val inputMethodManager =
    context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Registers the channel at low importance. Registering the same channel id again does not create a
 * second channel.
 */
fun createNotificationChannel(notificationManager: NotificationManager){
  val importance = NotificationManager.IMPORTANCE_LOW
  val channel = NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, Constants.NOTIFICATION_CHANNEL_NAME, importance)

  notificationManager.createNotificationChannel(channel)
}
/**
 * true shows the dialog only if it is not already showing, committing through a
 * parent-fragment-manager transaction that first removes this fragment. false dismisses it
 * immediately, only if it is showing. Failures are passed to the second block, which logs them.
 */
fun ProgressBarDialog.enableProgress(state: Boolean, mainFrag: Fragment) {
  when(state){
      true -> {
          safeClose(block = {
              val alreadyShowing = dialog?.isShowing ?: false
              if (!alreadyShowing) show(mainFrag.parentFragmentManager.beginTransaction().remove(this), "")
              else log("showing loading dialog throws ${dialog?.isShowing}")
          }, singleParameterBlock = {
              log("showing loading dialog throws ${it}")
          })}
      else -> {
          safeClose(block = {
              val alreadyShowing = dialog?.isShowing ?: false
              if (alreadyShowing) dismissNow()
          }, singleParameterBlock = {
              log("showing loading dialog throws ${it}")
          })}
  }
}

fun String.getHtml(): Spanned {
  // Parses the receiver as HTML in compact mode, which separates block elements with single line
  // breaks.
  return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

fun ImageView.setDefaultFileImage(type: String){
  // Matching is exact and case-sensitive, so "pdf" falls through to the unknown-file icon.
  val value: Drawable? = when(type){
    "PDF" -> ResourcesCompat.getDrawable(resources,R.drawable.ic_pdf_file_icon , null)
    "Word" -> ResourcesCompat.getDrawable(resources,R.drawable.ic_microsoft_office_word__2019_present_ , null)
    "Excel" -> ResourcesCompat.getDrawable(resources,R.drawable.ic_microsoft_office_excel__2019_present_ , null)
    "Image" -> ResourcesCompat.getDrawable(resources,R.drawable.ic_image_svgrepo_com , null)
    "Video" -> ResourcesCompat.getDrawable(resources,R.drawable.ic_video_svgrepo_com , null)
    "Directory" -> ResourcesCompat.getDrawable(resources,R.drawable.folder_adobe_express , null)
    else -> ResourcesCompat.getDrawable(resources,R.drawable.file_unknown_svgrepo_com , null)
  }
  setImageDrawable(value)
}

fun View.popupOnClick(menu: Int, showIcons: Boolean = false, callback: ((Int) -> Unit)? = null) {
  // Each click inflates a fresh popup under the view and passes the chosen item's id to callback.
  // Returning true marks the click as handled.
  this.setOnClickListener {
    val popup = PopupMenu(context, this, Gravity.BOTTOM)
    popup.inflate(menu)
    popup.setOnMenuItemClickListener { menuItem: MenuItem ->
      callback?.invoke(menuItem.itemId)
      return@setOnMenuItemClickListener true
    }
    popup.show()
  }
}

fun ImageView.loadImage(
  fileId: String? = null,
  progressBar: ProgressBar? = null,
  token: String? = null,
  activity: Activity? = null,
  rawUrl: String? = null,
  placeHolderDrawableRes: Int? = null
) {

  // Without fileId or rawUrl, no request is made and only the placeholder, or the default picture,
  // is set.
  if (fileId == null && rawUrl == null) {
    val value = drawable
    setImageResource(placeHolderDrawableRes ?: R.drawable.picture_photo_image)
    return
  }

  // URL choice: fileId with token uses the authenticated download path, fileId alone uses the
  // public path, and otherwise rawUrl is used. For example, fileId "abc" with token "t" loads
  // SERVER_URL + "file/download/abc" with header "Bearer t". The header is added whenever token is
  // set, including for rawUrl.
  val url = GlideUrl(
    when {
      token != null && fileId != null -> "${Constants.SERVER_URL}file/download/$fileId"
      fileId != null -> "${Constants.SERVER_URL}file/download/public/$fileId"
      else -> rawUrl
    },
    LazyHeaders.Builder().apply {
      if (token != null) {
        addHeader("Authorization", "Bearer $token")
      }
    }.build()
  )

  log("The new url path is $url")

  // The progress bar is shown here and hidden in both listener callbacks, whether the load
  // succeeds or fails.
  progressBar?.apply {
    visibility = View.VISIBLE
  }

  Glide.with(this).load(url)
    .placeholder(placeHolderDrawableRes ?: R.drawable.picture_photo_image)
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .listener(object : RequestListener<Drawable> {
      // Returning false lets Glide set the loaded drawable into the view. A postponed enter
      // transition of the given activity is resumed once the image is ready.
      override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
      ): Boolean {
        activity?.let { ActivityCompat.startPostponedEnterTransition(it) }
        progressBar?.apply {
          visibility = View.GONE
        }
        return false
      }

      // Failure also resumes any postponed transition and hides the progress. Returning false
      // leaves Glide's own failure handling in place.
      override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
      ): Boolean {
        activity?.let { ActivityCompat.startPostponedEnterTransition(it) }
        progressBar?.apply {
          visibility = View.GONE
        }
        return false
      }
    })
    .into(this)
}
