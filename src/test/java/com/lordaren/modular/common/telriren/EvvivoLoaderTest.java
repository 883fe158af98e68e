/*
 * Drives the bundle loader through the engine's HPMModule the way a script does, with zip archives
 * read from temporary files by file URI. Each test first downloads version 1.0.1 of project
 * "game". Its zip holds the bundle and an RSA signature over the bundle's MD5 text, and setUp
 * gives the loader the matching public key. The later tests then apply a binary patch to 1.0.2,
 * open a page from the cached bundle with a pooled or a new engine, list cached versions on the
 * debug screen, or parse an extra URL parameter. setUp runs startup tasks on the calling thread
 * and clears the cache and the stored version, so every test starts empty.
 */
package com.lordaren.modular.common.telriren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.TextView;

import com.lordaren.modular.common.telriren.adapter.LoaderImageLoader;
import com.lordaren.modular.common.telriren.business.EvvivoEnginePoolManager;
import com.lordaren.modular.common.telriren.business.EvvivoRootViewController;
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener;
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener.EvvivoViewCreateResult;
import com.lordaren.modular.common.telriren.util.EvvivoHelper;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.loader.FileUtils2;
import app.res.IdRes;
import com.lordaren.modular.component.evvivo.ui.EvvivoDebugActivity;
import app.loader.Md5Util;
import app.startup2.EvvivoGlobal;
import app.startup2.EvvivoModuleProvider;
import app.startup2.SwitchableExecutor;
import defaults.DefaultCache;
import nj.EngineRegistry;
import app.evvivo.env.ConfigProvider;
import app.evvivo.env.EmptyEvvivoEnv;
import app.evvivo.env.EvvivoEnv;
import decoder.DecoderSource;
import defaults.Defaults;
import hippyenv.ComponentConfigHolder;
import io.sigpipe.jbsdiff.Diff;
import telriren.EvvivoEngineParamsProvider;

/**
 * Script asks HPMModule to download a signed bundle, then a patch to the next version; both come
 * from local files, and the patched bundle is checked against its signature.
 */
@RunWith(RobolectricTestRunner.class)
public class EvvivoLoaderTest {

    /**
     * The helpers read resolved right after callNative returns, so the module's answer has to
     * arrive on the calling thread.
     */
    static class Answer implements Promise {
        Object resolved;

        @Override
        public void resolve(Object value) {
            resolved = value;
        }

        @Override
        public void reject(Object error) {
            // A rejection fails the test at once with its error, rather than leaving resolved null
            // for a later, less clear failure.
            throw new AssertionError("rejected: " + error);
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A fresh RSA pair per test: the private half signs bundles and the public half is the
     * loader's key.
     */
    private KeyPair keys;
    /**
     * The engine whose HPMModule the download helpers call.
     */
    private HippyEngine engine;

    @After
    public void tearDown() {
        // the startup tasks' executor back to its pool for the next tests
        SwitchableExecutor.INSTANCE.setEnv(new app.startup2.LazyThreadPoolExecutor());
    }

    @Before
    public void setUp() throws Exception {
        // Startup tasks run inline on the test thread, so work they queue is done before the next
        // line.
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        // The loader gets the public key as one Base64 line of its X.509 encoding.
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // Only the key is specific to the test; the layer factory, env and decoder source are
        // plain defaults.
        ComponentConfigHolder.init(RuntimeEnvironment.getApplication(), new ConfigProvider() {
            @Override
            public String getKey() {
                return publicKey;
            }

            @Override
            public EvvivoEngineParamsProvider getLayerFactory() {
                return new DefaultCache();
            }

            @Override
            public EvvivoEnv getDrawerProvider() {
                return new EmptyEvvivoEnv();
            }

            @Override
            public DecoderSource getDecoderSource() {
                return Defaults.decoderSource;
            }
        });
        // Clearing the cache directory and the stored version of "game" removes what earlier tests
        // downloaded.
        FileUtils2.INSTANCE.deleteDirectory(EvvivoGlobal.INSTANCE.getEvvivoCachePath());
        EvvivoGlobal.INSTANCE.removeProjectVersion("game");

        // The engine's only provider is EvvivoModuleProvider, and its init status is not checked.
        HippyEngine.EngineInitParams params = new HippyEngine.EngineInitParams();
        params.context = RuntimeEnvironment.getApplication();
        params.providers = Collections.singletonList(new EvvivoModuleProvider());
        engine = HippyEngine.create(params);
        engine.initEngine((status, msg) -> { });
    }

    /**
     * Signs the MD5 text of the bundle file, not the bundle bytes, with SHA256withRSA. The
     * signature only verifies if the loader hashes the file it stores the same way.
     */
    private String sign(byte[] bundle) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), bundle);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(Md5Util.md5OfFile(file).getBytes());
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * Writes each name and content pair as one zip entry, in order, and returns the file's URI for
     * the url argument.
     */
    private String zip(String[] names, byte[][] contents) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < names.length; i++) {
                out.putNextEntry(new ZipEntry(names[i]));
                out.write(contents[i]);
                out.closeEntry();
            }
        }
        return file.toURI().toString();
    }

    /**
     * Builds the shape HPMModule reads, one map holding a "data" map of string pairs, and returns
     * the map it resolved with. keyValues must alternate key and value; an odd count throws at
     * keyValues[i + 1].
     */
    private HippyMap call(String method, String... keyValues) {
        HippyMap data = new HippyMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.pushString(keyValues[i], keyValues[i + 1]);
        }
        HippyMap request = new HippyMap();
        request.pushMap("data", data);
        HippyArray args = new HippyArray();
        args.pushMap(request);
        Answer answer = new Answer();
        engine.callNative("HPMModule", method, args, answer);
        return (HippyMap) answer.resolved;
    }

    /**
     * Entry names carry project, version and platform. The code comes back as text, and "0" is
     * success in these tests.
     */
    private String downloadVersion1(byte[] v1) throws Exception {
        String url = zip(new String[]{"game_1.0.1_android.jsbundle", "game_1.0.1_android.signature"},
                new byte[][]{v1, sign(v1).getBytes(StandardCharsets.UTF_8)});
        return call("downloadEvvivoBundle", "url", url, "projectName", "game", "version", "1.0.1").getInt("code") + "";
    }

    /**
     * jbsdiff writes a binary patch that turns from into to, the form the patch entry carries.
     */
    private byte[] patch(byte[] from, byte[] to) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Diff.diff(from, to, out);
        return out.toByteArray();
    }

    @Test
    public void bundleIsDownloadedThenPatchedToTheNextVersion() throws Exception {
        byte[] v1 = "Hippy.register('game', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        byte[] v2 = "Hippy.register('game', function () { return 2; });".getBytes(StandardCharsets.UTF_8);

        assertEquals("0", downloadVersion1(v1));
        // Once the signed download is done, the stored 1.0.1 bundle reports as valid.
        assertTrue(EvvivoHelper.Companion.isBundleValid("game", "1.0.1", ""));

        // The patch is named for both versions, and the signature is named for 1.0.2 and made over
        // v2.
        String url = zip(new String[]{"game_1.0.1_1.0.2_android.patch", "game_1.0.2_android.signature"},
                new byte[][]{patch(v1, v2), sign(v2).getBytes(StandardCharsets.UTF_8)});
        // oldBundleSource "cache" asks for the old bundle from the cache filled by the first
        // download.
        HippyMap result = call("downloadEvvivoPatch", "url", url, "projectName", "game",
                "oldVersion", "1.0.1", "newVersion", "1.0.2", "oldBundleSource", "cache");

        // The module's message becomes the assertion text, so a refusal shows its reason.
        assertEquals(result.getString("message"), 0, result.getInt("code"));
        // The patched file must equal v2 byte for byte, and 1.0.1 stops being valid once 1.0.2 is
        // in place.
        assertArrayEquals(v2, Files.readAllBytes(new File(EvvivoHelper.Companion.getBundleFilePath("game", "1.0.2", "")).toPath()));
        assertFalse(EvvivoHelper.Companion.isBundleValid("game", "1.0.1", ""));
    }

    @Test
    public void aPatchThatDoesNotGiveTheSignedBundleIsDropped() throws Exception {
        byte[] v1 = "Hippy.register('game', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        byte[] v2 = "Hippy.register('game', function () { return 2; });".getBytes(StandardCharsets.UTF_8);
        // other differs from v2 in a single character, so the patch applies, but its result cannot
        // match the signature made over v2.
        byte[] other = "Hippy.register('game', function () { return 3; });".getBytes(StandardCharsets.UTF_8);
        assertEquals("0", downloadVersion1(v1));

        String url = zip(new String[]{"game_1.0.1_1.0.2_android.patch", "game_1.0.2_android.signature"},
                new byte[][]{patch(v1, other), sign(v2).getBytes(StandardCharsets.UTF_8)});
        HippyMap result = call("downloadEvvivoPatch", "url", url, "projectName", "game",
                "oldVersion", "1.0.1", "newVersion", "1.0.2", "oldBundleSource", "cache");

        // The module answers this case with -207, removes the new bundle file and keeps 1.0.1
        // valid, so a bad patch leaves the old version usable.
        assertEquals(-207, result.getInt("code"));
        assertFalse(new File(EvvivoHelper.Companion.getBundleFilePath("game", "1.0.2", "")).exists());
        assertTrue(EvvivoHelper.Companion.isBundleValid("game", "1.0.1", ""));
    }

    /**
     * Parses the URL, builds a root view controller for it, and records the engine id, the create
     * result and the root view through the listener. The one-element arrays are holders the
     * callbacks write into, and the caller reads them right after this returns.
     */
    private static EvvivoBusinessBundleInfo open(String url, int[] engineId, EvvivoViewCreateResult[] result, HippyRootView[] page) {
        EvvivoBusinessBundleInfo info = EvvivoBusinessBundleInfo.Companion.parseUrl(url, new HippyMap());
        new EvvivoRootViewController(RuntimeEnvironment.getApplication(), info, new EvvivoViewCreateListener() {
            @Override
            public void onEvvivoEngineCreated(HippyEngine.EngineInitStatus resultCode, int id) {
                engineId[0] = id;
            }

            @Override
            public void onEvvivoDataReady() {
            }

            @Override
            public void onFirstFrameReady() {
            }

            @Override
            public void onEvvivoViewCreateResult(EvvivoViewCreateResult createResult, HippyRootView view) {
                result[0] = createResult;
                page[0] = view;
            }
        }, null);
        return info;
    }

    @Test
    public void aPageTakesAPooledEngineAndItsAdaptersLearnTheBundle() throws Exception {
        byte[] v1 = "Hippy.register('game', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        assertEquals("0", downloadVersion1(v1));
        // The pool is filled with one engine; peek reads it without taking it, so its id can be
        // compared with the page's.
        EvvivoEnginePoolManager.INSTANCE.init(isSuccess -> { }, 1);
        HippyEngine pooled = EvvivoEnginePoolManager.INSTANCE.getNormalEngines().peek();
        int[] engineId = {-1};
        EvvivoViewCreateResult[] result = {null};
        HippyRootView[] page = {null};
        try {
            open("https://app.example?evvivo=game", engineId, result, page);
        } finally {
            // Turning the pool off in finally keeps later tests from being handed pooled engines,
            // even if opening throws.
            EvvivoEnginePoolManager.INSTANCE.setPoolEnabled(false);
        }

        assertEquals(EvvivoViewCreateResult.STATUS_SUCCESS, result[0]);
        // The page must have been given the pooled engine, and that engine's image loader now
        // knows the page's project.
        assertEquals(pooled.getId(), engineId[0]);
        LoaderImageLoader images = (LoaderImageLoader) pooled.getEngineContext().getGlobalConfigs().getImageLoaderAdapter();
        assertEquals("game", images.getBundleInfo().getProjectName());
    }

    @Test
    public void aDownloadedBundleOpensAndItsPageCallsANativeModule() throws Exception {
        byte[] v1 = "Hippy.register('game', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        assertEquals("0", downloadVersion1(v1));
        int[] engineId = {-1};
        EvvivoViewCreateResult[] result = {null};
        HippyRootView[] page = {null};
        EvvivoBusinessBundleInfo info = open("https://app.example?evvivo=game", engineId, result, page);

        assertEquals(EvvivoViewCreateResult.STATUS_SUCCESS, result[0]);
        assertEquals("1.0.1", info.getVersion());
        // The root view's first script is exactly the downloaded 1.0.1 bundle.
        assertArrayEquals(v1, page[0].getScripts().values().iterator().next().getBytes(StandardCharsets.UTF_8));
        // The handler answers any action for this engine id with the action name and the arguments
        // as JSON.
        EngineRegistry.register(engineId[0], (action, json, promise) -> promise.resolve(action + " " + json));
        HippyMap room = new HippyMap();
        room.pushString("roomId", "42");
        HippyArray args = new HippyArray();
        args.pushMap(room);
        Answer answer = new Answer();
        page[0].getEngineContext().getEngine().callNative("rtc", "enterRoom", args, answer);
        // The map argument arrives as compact JSON after the action; unregistering afterwards
        // keeps the handler from answering later engines with the same id.
        assertEquals("enterRoom {\"roomId\":\"42\"}", answer.resolved);
        EngineRegistry.unregister(engineId[0]);
    }

    @Test
    public void theDebugScreenListsTheVerifiedCacheVersions() throws Exception {
        byte[] v1 = "Hippy.register('game', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        assertEquals("0", downloadVersion1(v1));

        EvvivoDebugActivity screen = Robolectric.buildActivity(EvvivoDebugActivity.class).setup().get();
        // The query button opens an alert dialog listing each project with its verified cached
        // version.
        screen.findViewById(IdRes.query_cache_version).performClick();

        TextView versions = ShadowAlertDialog.getLatestAlertDialog().findViewById(IdRes.project_version);
        assertTrue(versions.getText().toString().contains("game: 1.0.1"));
    }

    @Test
    public void anExtraWithAPercentSignIsReadAsTheUrlGivesIt() {
        // "%25" is the escape for '%', so one round of decoding gives "50%off".
        EvvivoBusinessBundleInfo info = EvvivoBusinessBundleInfo.Companion.parseUrl(
                "https://app.example?evvivo=game&extra=50%25off", new HippyMap());
        assertEquals("50%off", info.getExtra());
    }
}
