/*
 * Builds ARouter's route groups at startup from the app's own class files, then initializes
 * ARouter. findRoutes gathers the class files, either the entries of the jar holding
 * FragmentRouter or the directory tree around it. readRoute uses ASM to pull each annotated
 * class's path into a class-name-to-path map, which is cached in sRoutes. initRouter turns that
 * map into one RouteMeta map per group and registers every group before ARouter.init.
 */
package router;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.tencent.component.utils.LogUtil;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The app's router over ARouter. ARouter looks for its generated route tables in the APK's dex
 * files; here the table is made at init from the @Route annotations of the app's own classes, read
 * from their class files (the annotation is kept in the class file only).
 */
public class FragmentRouter {

    private static final String TAG = "FragmentRouter";

    /**
     * The Route annotation's type descriptor as class files store it. It serves both the quick
     * byte search and the ASM annotation match.
     */
    private static final String ROUTE_DESC = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    private static final FragmentRouter sInstance = new FragmentRouter();

    /** Class name to route path, found once per process. */
    private static Map<String, String> sRoutes;

    /**
     * Call this before any build or navigation. Any failure while scanning or loading a class ends
     * in IllegalStateException, and ARouter.init is then never reached.
     */
    public static void initRouter(Application application) {
        try {
            // ARouter's own services (interceptors, autowired) before init, which looks them up.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
            ClassLoader loader = FragmentRouter.class.getClassLoader();
            for (Map.Entry<String, String> route : findRoutes().entrySet()) {
                // Passing false loads the class without running its static initializers; only its
                // supertypes are needed.
                Class<?> destination = Class.forName(route.getKey(), false, loader);
                RouteType type = typeOf(destination);
                String path = route.getValue();
                // The group is the first path segment: "/home/service" gives "home". A path
                // without a second slash makes indexOf return -1, substring throws, and initRouter
                // fails.
                String group = path.substring(1, path.indexOf('/', 1));
                Map<String, RouteMeta> metas = groups.get(group);
                if (metas == null) {
                    metas = new HashMap<>();
                    groups.put(group, metas);
                }
                // Two classes declaring the same path share this key, so the later put replaces
                // the earlier one.
                metas.put(path, RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE));
            }
            for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
                final Map<String, RouteMeta> metas = group.getValue();
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> atlas.putAll(metas));
            }
        } catch (Exception e) {
            throw new IllegalStateException("route table", e);
        }
        ARouter.init(application);
    }

    public static FragmentRouter getInstance() {
        return sInstance;
    }

    public static FragmentRouter getRouter() {
        return sInstance;
    }

    /**
     * Only creates the postcard; the path is looked up in the registered groups when the caller
     * navigates.
     */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Supertypes are checked in this order, so a class that is both an Activity and an IProvider
     * routes as ACTIVITY. Anything unmatched, fragments included, becomes FRAGMENT.
     */
    private static RouteType typeOf(Class<?> destination) {
        if (Activity.class.isAssignableFrom(destination)) {
            return RouteType.ACTIVITY;
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            return RouteType.PROVIDER;
        }
        if (Service.class.isAssignableFrom(destination)) {
            return RouteType.SERVICE;
        }
        return RouteType.FRAGMENT;
    }

    /**
     * The method is synchronized around the sRoutes check, so concurrent first calls scan only
     * once. Later calls get the cached map, even when it is empty.
     */
    private static synchronized Map<String, String> findRoutes() throws IOException {
        if (sRoutes != null) {
            return sRoutes;
        }
        Map<String, String> routes = new HashMap<>();
        URL self = FragmentRouter.class.getResource("FragmentRouter.class");
        // A jar URL means this class came from a jar, and only that jar's entries are scanned. Any
        // other URL is treated as a file path.
        if ("jar".equals(self.getProtocol())) {
            JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile();
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.getName().endsWith(".class")) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        readRoute(readAll(in), routes);
                    }
                }
            }
        } else {
            // Two parents up from the class file is the root above the router package:
            // build/classes/router/FragmentRouter.class gives build/classes.
            File root = new File(self.getPath()).getParentFile().getParentFile();
            List<File> dirs = new ArrayList<>();
            dirs.add(root);
            while (!dirs.isEmpty()) {
                File[] files = dirs.remove(dirs.size() - 1).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        dirs.add(file);
                    } else if (file.getName().endsWith(".class")) {
                        readRoute(Files.readAllBytes(file.toPath()), routes);
                    }
                }
            }
        }
        LogUtil.i(TAG, "routes found: " + routes.size());
        // The map is cached only after a full scan. An IOException midway leaves sRoutes null, so
        // the next call scans again.
        sRoutes = routes;
        return routes;
    }

    private static void readRoute(byte[] bytes, Map<String, String> routes) {
        // A quick filter before parsing. ISO-8859-1 maps each byte to one char, so the
        // descriptor's ASCII bytes show up as text wherever the constant pool holds them; a class
        // without them is never parsed.
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE_DESC)) {
            return;
        }
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // ASM calls visit before visitAnnotation, so className is set when a path arrives.
                // Internal names use '/', so router/Foo becomes router.Foo.
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE_DESC.equals(descriptor)) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name)) {
                            routes.put(className, (String) value);
                        }
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
