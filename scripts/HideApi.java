// Compiling against android-all (the framework's own jar) shows the hidden Context.getUser(), which the
// public SDK lacks and which clashes with the app's own getUser(). This writes copies of the two classes
// without it for the compilers; they are removed again once compiling is done.
// Run: java -cp asm.jar scripts/HideApi.java android-all.jar outDir
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;

public class HideApi {
    public static void main(String[] a) throws Exception {
        try (ZipFile jar = new ZipFile(a[0])) {
            for (String name : new String[] {"android/content/Context", "android/content/ContextWrapper"}) {
                ClassReader r = new ClassReader(jar.getInputStream(jar.getEntry(name + ".class")));
                ClassWriter w = new ClassWriter(0);
                r.accept(new ClassVisitor(Opcodes.ASM9, w) {
                    @Override
                    public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                        return n.equals("getUser") && d.equals("()Landroid/os/UserHandle;") ? null : super.visitMethod(acc, n, d, s, e);
                    }
                }, 0);
                Path out = Paths.get(a[1], name + ".class");
                Files.createDirectories(out.getParent());
                Files.write(out, w.toByteArray());
            }
        }
    }
}
