// Build step doing what ARouter's auto-register Gradle plugin does for an APK: the route classes that
// arouter-compiler writes (com.alibaba.android.arouter.routes.*) are registered in
// LogisticsCenter.loadRouterMap(), so ARouter.init finds the app's providers without scanning dex files.
// Usage: java -cp asm.jar build/ARouterRegister.java <classes-dir>
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * args[0] must name a compiled classes directory holding both the routes directory and
 * LogisticsCenter.class; a missing one makes Files.list or readAllBytes throw before anything is
 * written.
 */
public class ARouterRegister {
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        List<String> routes;
        try (Stream<Path> files = Files.list(classes.resolve(ROUTES))) {
            // Only direct entries ending in .class count: Foo.class loses its six-character suffix
            // and becomes com.alibaba.android.arouter.routes.Foo. Sorting keeps the inserted calls
            // in the same order on every build.
            routes = files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class"))
                    .map(n -> (ROUTES + "/" + n.substring(0, n.length() - 6)).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
        Path center = classes.resolve(CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // Passing the reader lets the writer copy the constant pool and untouched methods; flag 0
        // computes no maxima or frames, so visitMaxs below must cover the inserted push.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Only a void RETURN gets the calls, and each one does, so every exit path
                        // of loadRouterMap registers the full list.
                        if (opcode == Opcodes.RETURN) {
                            for (String route : routes) {
                                super.visitLdcInsn(route);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // Each inserted ldc pushes one string that the static call consumes at
                        // once, so one stack slot is enough even if the method declared zero.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouter: registered " + routes.size() + " route classes");
    }
}
