package unnamed;

public final class AlphanumericEncoder extends j80 {

    @Override
    public void a(o80 context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.i()) {
            final char c = context.c();
            context.f++;

            // 从基本字符上转换
            a(c, buffer);

            if (buffer.length() % 3 == 0) {
                // 每三个字符为一组，写入一组
                j80.b(context, buffer);

                // 看下是否能对后面的进行编码优化，优化的话直接返回
                int newMode = q80.a(context.d(), context.f,
                        a());
                if (newMode != a()) {
                    // 直接切换其他模式
                    context.b(newMode);
                    break;
                }
            }
        }

        a(context, buffer);
    }

    @Override
    public int a(char c, StringBuilder sb) {
        if (c == ' ') {
            //space has a code, but needs to be translated
            sb.append('\03');
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - '0' + '\04'));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 'A' + '\016'));
        } else {
            switch (c) {
                case '*':
                    sb.append('\u0001');
                    break;
                case '>':
                    sb.append('\u0002');
                    break;
                case '\r':
                    sb.append('\0');
                    break;
                default:
                    q80.a(c);
                    return 1;
            }
        }
        return 1;
    }

    @Override
    public void a(o80 context, StringBuilder buffer) {
        context.l();
        final int pos = context.g().a() - context.a();

        int count = buffer.length();
        context.f -= count;
        if (context.f() > 1 || pos > 1 || context.f() != pos) {
            // Only write end marker if needed
            context.a('\u00fe');
        }
        if (context.e() < 0) {
            context.b(0);
        }
    }

    @Override
    public int a() {
        return 3;
    }
}
