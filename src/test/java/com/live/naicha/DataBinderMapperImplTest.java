/*
 * Two Robolectric checks on the app's generated data-binding layouts. The first walks
 * DataBinderMapperImpl and, recursively, every mapper from collectDependencies, gathering layout
 * ids into one sorted set. It inflates each layout and reflects over every public final view or
 * nested-binding field, excusing fields that ASM finds marked @Nullable in the class file.
 * Failures are collected rather than thrown, so a single assertion reports all of them. The second
 * test inflates listed title-bar screens and checks what kind of view YZTitleBar.getRightView
 * returns. Each test assigns app, and tearDown stops it after clearing the binding handler's
 * queue.
 */
package com.live.naicha;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.common.ui.widget.YZTitleBar;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates every layout the app's DataBinderMapperImpl and the module mappers it collects list,
 * through DataBindingUtil in the app's MainActivity, and checks each binding finds all its views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private AppStart app;

    @After
    public void tearDown() {
        // the bare bindings' first passes want the variables that their screens set: dropped, not run
        ReflectionHelpers.<Handler>getStaticField(ViewDataBinding.class, "MAIN_HANDLER").removeCallbacksAndMessages(null);
        app.stop();
    }

    @Test
    public void everyListedLayoutInflatesAndItsBindingFindsItsViews() throws Exception {
        // the app's own host activity (some views need a BaseActivity), the backend on loopback, a
        // user logged in (the chat's gift panels show the user's balance once their gift list is in)
        app = AppStart.backend();
        app.login();
        // Every layout is inflated with this activity's inflater and resources, so view
        // constructors receive the activity as their context.
        Activity activity = app.main;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A TreeSet drops ids listed by more than one mapper table and orders the run by id, so
        // the failure report comes out in the same order on every run.
        Set<Integer> layouts = new TreeSet<>();
        // seen starts empty; it keeps a mapper class that several modules depend on from being
        // walked twice.
        collectLayouts(new DataBinderMapperImpl(), new HashSet<>(), layouts);
        // If none of the tables were found the set would be empty, and the loop below would pass
        // with nothing checked.
        assertTrue(layouts.size() > 300);

        List<String> failures = new ArrayList<>();
        for (int layoutId : layouts) {
            // Failures are labelled by the layout's entry name, so the report reads as layout file
            // names rather than ids.
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                // Each layout gets a fresh parent, so a merge layout attached to it never shares
                // children with another layout.
                ViewGroup parent = new FrameLayout(activity);
                // a <merge> root can only be inflated into its parent
                ViewDataBinding binding = isMerge(activity, layoutId)
                        ? DataBindingUtil.inflate(inflater, layoutId, parent, true)
                        : DataBindingUtil.inflate(inflater, layoutId, parent, false);
                // A null binding is recorded as its own failure, and the field checks are skipped
                // for it.
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // These names are read from the class files, because a class-file-only annotation
                // is not visible through reflection.
                Set<String> nullable = nullableFields(binding.getClass());
                // The walk goes from the generated class up to, but not including,
                // ViewDataBinding. Fields of every binding subclass are covered, while the library
                // class's own fields are not.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int mod = field.getModifiers();
                        // Only public final instance fields typed as a View or a nested binding
                        // (an include) must be non-null. A field ASM found @Nullable may stay
                        // null, such as a view that exists in only some variants of the layout.
                        if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                                && (View.class.isAssignableFrom(field.getType())
                                        || ViewDataBinding.class.isAssignableFrom(field.getType()))
                                && !nullable.contains(field.getName()) && field.get(binding) == null) {
                            failures.add(name + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable e) {
                // Walks to the innermost cause, so the report shows the underlying error instead
                // of the inflation wrapper around it.
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // One assertion covers every layout. Its message opens with the count, for example "3 of
        // 312 layouts fail:", followed by one line per failure.
        assertTrue(failures.size() + " of " + layouts.size() + " layouts fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void titleBarsWhoseScreensTakeTheRightViewHaveOne() throws Exception {
        app = AppStart.backend();
        // launch returns the context whose inflater builds the title-bar screens below.
        LayoutInflater inflater = LayoutInflater.from(app.launch());
        // the screens cast it to TextView (setText, setTextColor) or ImageView (select icon)
        int[] textRight = {R.layout.fragment_edit_info, R.layout.fragment_album_select};
        int[] imageRight = {R.layout.fragment_album_preview, R.layout.activity_photo_preview};
        // For these screens only a non-null right view is required; its type is not checked.
        int[] anyRight = {R.layout.fragment_myinfo_friend_layout, R.layout.fragment_contact,
                R.layout.fragment_new_vip_layout, R.layout.fragment_online_level_rank_layout,
                R.layout.fragment_report_layout, R.layout.fragment_album,
                R.layout.fragment_notify_reconmand_anchor_container, R.layout.fragment_room_remove_manage,
                R.layout.fragment_room_manager_settings, R.layout.fragment_choose_video_from_local_layout,
                R.layout.fragment_user_login_feedback};
        for (int layout : textRight) {
            assertTrue(rightView(inflater, layout) instanceof TextView);
        }
        for (int layout : imageRight) {
            assertTrue(rightView(inflater, layout) instanceof ImageView);
        }
        for (int layout : anyRight) {
            // The layout's entry name is the assertion message, so a failure names the screen.
            assertNotNull(inflater.getContext().getResources().getResourceEntryName(layout),
                    rightView(inflater, layout));
        }
    }

    /**
     * Inflates with a parent for layout params but without attaching, then searches the tree for
     * the YZTitleBar. A layout with no title bar fails with an AssertionError that names it.
     */
    private static View rightView(LayoutInflater inflater, int layout) {
        View root = inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
        YZTitleBar bar = AppStart.viewOfType(root, YZTitleBar.class);
        if (bar == null) {
            throw new AssertionError("no title bar in " + inflater.getContext().getResources().getResourceEntryName(layout));
        }
        return bar.getRightView();
    }

    /** The layout ids of mapper and of the mappers it collects, from both of each one's tables. */
    @SuppressWarnings("unchecked")
    private static void collectLayouts(DataBinderMapper mapper, Set<Class<?>> seen, Set<Integer> out)
            throws Exception {
        // seen.add returns false for a class already visited, which ends the walk on a repeated or
        // cyclic dependency.
        if (!seen.add(mapper.getClass())) {
            return;
        }
        for (Field field : mapper.getClass().getDeclaredFields()) {
            // Every static SparseIntArray field is read, whatever its name. Its keys are taken as
            // layout ids, and its values are ignored.
            if (field.getType() == SparseIntArray.class && Modifier.isStatic(field.getModifiers())) {
                // setAccessible lets the static read through field.get(null) succeed even when the
                // field is private.
                field.setAccessible(true);
                SparseIntArray lookup = (SparseIntArray) field.get(null);
                for (int i = 0; i < lookup.size(); i++) {
                    out.add(lookup.keyAt(i));
                }
            }
        }
        for (Class<?> inner : mapper.getClass().getDeclaredClasses()) {
            // The nested lookup class is matched by simple name. Only the values of its sKeys map,
            // the ids, are kept.
            if (inner.getSimpleName().equals("InnerLayoutIdLookup")) {
                Field keys = inner.getDeclaredField("sKeys");
                keys.setAccessible(true);
                out.addAll(((Map<String, Integer>) keys.get(null)).values());
            }
        }
        // Recurses into each dependency with the same seen and out sets, so ids from every module
        // land in one set.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collectLayouts(dependency, seen, out);
        }
    }

    /**
     * Returns whether the layout's root element is merge. The parser is closed by
     * try-with-resources on both the normal and the exception path.
     */
    private static boolean isMerge(Activity activity, int layoutId) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(layoutId)) {
            // The empty body is deliberate: next() itself advances, and the first START_TAG it
            // reaches is the root element.
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            return parser.getName().equals("merge");
        }
    }

    /** Fields of type and its superclasses that carry a @Nullable (a class-file-only annotation). */
    private static Set<String> nullableFields(Class<?> type) throws Exception {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
            // Each class's bytes are loaded as a resource from its binary name. For example,
            // com.x.FooBinding becomes com/x/FooBinding.class.
            try (InputStream in = c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class")) {
                // SKIP_CODE leaves out method bodies, since only field annotations are needed
                // here.
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public FieldVisitor visitField(int access, String name, String descriptor,
                            String signature, Object value) {
                        return new FieldVisitor(Opcodes.ASM9) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                                // Matched on the end of the descriptor, so any annotation named
                                // Nullable counts whatever its package, for example
                                // Landroidx/annotation/Nullable;.
                                if (annotation.endsWith("/Nullable;")) {
                                    names.add(name);
                                }
                                // Returning null means the annotation's own values are not
                                // visited.
                                return null;
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return names;
    }
}
