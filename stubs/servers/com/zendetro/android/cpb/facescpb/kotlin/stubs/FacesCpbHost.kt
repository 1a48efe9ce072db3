// Stand-in for the Android host (Robolectric here) and the phone around the app: it points the
// app's settings at the local servers, installs a browser that offers Custom Tabs, opens the app as
// the launcher does, plays the browser's part in the sign-in (opens the authorization page and hands
// its redirect back to the app), waits for the app's work, and reads or captures the screen.
package com.zendetro.android.cpb.facescpb.kotlin.stubs

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendetro.android.cpb.facescpb.kotlin.R
import com.zendetro.android.cpb.facescpb.kotlin.app.FacesCpbActivity
import com.zendetro.android.cpb.facescpb.kotlin.data.ResultWrapper
import com.zendetro.android.cpb.facescpb.kotlin.data.source.local.FacesCpbPreferenceDataSource
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object FacesCpbHost {

    private val NAVEGADOR = ComponentName("com.android.chrome", "com.android.chrome.CustomTabsConnectionService")

    /** Points both environments of the app's settings (ambientes.properties) at these servers. */
    fun apontarServidores(servidores: StubServers) {
        for (ambiente in listOf("producao", "desenvolvimento")) {
            System.setProperty("facescpb.$ambiente.urlSoeAuth", servidores.soeAuth.baseUrl())
            System.setProperty("facescpb.$ambiente.urlCpb", servidores.cpb.baseUrl())
        }
    }

    /**
     * What the phone does before the app runs: it starts a new process for the app, installs the
     * manifest's content providers (the Firebase initialisation among them); then a browser
     * offering the Custom Tabs service, and the camera permission granted.
     */
    @Suppress("UNCHECKED_CAST")
    fun prepararAparelho() {
        novoProcesso()
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        shadowOf(app.packageManager).apply {
            addServiceIfNotPresent(NAVEGADOR)
            addIntentFilterForService(NAVEGADOR, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Robolectric keeps one class loader for the tests of a class, so the app's process-wide
     * DataStore would outlive a test, bound to that test's (deleted) files and carrying its stored
     * session, environment and theme into the next, where its writes (the code challenge stored
     * on Entrar, say) were seen never to end. A new process starts without it.
     */
    private fun novoProcesso() {
        delegadoDataStore().let { campo(it, "INSTANCE").set(it, null) }
    }

    /**
     * Android ends the app's process while another app (the browser) is in front, and the next
     * intent starts a new one: a new Hilt graph and DataStore, reading the files the old one left.
     */
    fun reiniciarProcesso() {
        val delegado = delegadoDataStore()
        campo(delegado, "scope").apply {
            (get(delegado) as CoroutineScope).cancel() // the old process's DataStore stops
            set(delegado, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        }
        // and holds its file no more
        (campo(Class.forName("androidx.datastore.core.SingleProcessDataStore"), "activeFiles").get(null) as MutableSet<*>).clear()
        novoProcesso()
        val componentes = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).componentManager()
        campo(componentes, "component").set(componentes, null)
        aguardar()
    }

    private fun delegadoDataStore(): Any =
        campo(FacesCpbPreferenceDataSource::class.java, "FacesCpbDataStore\$delegate").get(null)

    private fun campo(dono: Any, nome: String) =
        (dono as? Class<*> ?: dono.javaClass).getDeclaredField(nome).apply { isAccessible = true }

    /** Opens FacesCpbActivity as the launcher does, or with the given intent (the login redirect). */
    fun abrirApp(intent: Intent = Intent(Intent.ACTION_MAIN)): FacesCpbActivity {
        val activity = Robolectric.buildActivity(FacesCpbActivity::class.java, intent).setup().get()
        aguardar()
        return activity
    }

    /** Runs the main looper until [condicao] holds (background work and servers answer meanwhile). */
    fun esperar(segundos: Int = 15, condicao: () -> Boolean) {
        val limite = System.currentTimeMillis() + segundos * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicao()) return
            check(System.currentTimeMillis() < limite) { "a tela não chegou ao estado esperado" }
            Thread.sleep(20)
        }
    }

    /** Lets pending work run for a while. */
    fun aguardar(ms: Long = 300) {
        val fim = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits for the Custom Tab the app launches and returns its intent. */
    fun customTabAberta(activity: Activity): Intent {
        var customTab: Intent? = null
        esperar { customTab = shadowOf(activity).nextStartedActivity; customTab != null }
        return customTab!!
    }

    /** Leaves the phone with no browser offering Custom Tabs. */
    fun removerNavegador() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removeService(NAVEGADOR)
    }

    /**
     * The browser's part: opens the URL of the Custom Tab the app launched and returns the intent
     * that the SOE Auth redirect opens (ACTION_VIEW on the redirect URI with the code).
     */
    fun navegarCustomTab(activity: Activity): Intent {
        val conexao = URL(customTabAberta(activity).data.toString()).openConnection() as HttpURLConnection
        conexao.instanceFollowRedirects = false
        val retorno = checkNotNull(conexao.getHeaderField("Location")) { "sem redirecionamento: ${conexao.responseCode}" }
        return Intent(Intent.ACTION_VIEW, Uri.parse(retorno))
    }

    /**
     * The examiner signs in: opens the app, taps Entrar, the browser passes the SOE Auth page and
     * its redirect opens the app again; returns that activity, on the QR reading screen.
     */
    fun entrar(): FacesCpbActivity {
        val activity = abrirApp()
        activity.findViewById<View>(R.id.entrar).performClick()
        aguardar()
        val logado = abrirApp(navegarCustomTab(activity))
        esperar { fragmentAtual(logado)?.javaClass?.simpleName == "LocalizaCandidatoFragment" }
        return logado
    }

    /** The action bar's menu as the window builds it, with the items each screen shows. */
    fun abrirMenu(activity: Activity): Menu {
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        return menu
    }

    /** A tap on a menu item, as the action bar dispatches it; returns the menu shown. */
    fun escolherNoMenu(activity: Activity, id: Int): Menu {
        val menu = abrirMenu(activity)
        val item = menu.findItem(id) as MenuItemImpl
        if (!item.invoke()) activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        aguardar()
        return menu
    }

    /** The access token the app has stored ("" once the session is cleared). */
    fun tokenGuardado(): String = runBlocking {
        (FacesCpbPreferenceDataSource(RuntimeEnvironment.getApplication()).token.first() as ResultWrapper.Success).value
    }

    fun fragmentAtual(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts shown, in screen order. */
    fun textos(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A PNG of the whole window. */
    fun capturarTela(activity: Activity, arquivo: File) {
        val tela = activity.window.decorView
        val bitmap = Bitmap.createBitmap(tela.width.coerceAtLeast(1), tela.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        tela.draw(Canvas(bitmap))
        arquivo.parentFile?.mkdirs()
        arquivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
