package vampire.photoeditor;

public final class R {
}
