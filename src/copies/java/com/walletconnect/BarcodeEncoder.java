package com.walletconnect;

public final class BarcodeEncoder extends PermissionStateFactory {
    public final int variant;

    public BarcodeEncoder(int i) {
        super(19);
        this.variant = i;
    }

    @Override
    public final void encodeSegment(EncodingState state) {
        switch (this.variant) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (state.hasMoreCharacters()) {
                    char cB = state.getCurrentChar();
                    state.pos++;
                    encodeChar(cB, sb);
                    if (sb.length() % 3 == 0) {
                        PermissionStateFactory.writeNextTriplet(state, sb);
                        int i = BooleanSink.lookAheadTest(state.message, state.pos, maxCharLength());
                        if (i != maxCharLength()) {
                            state.newEncoding = 0;
                            break;
                        }
                    }
                }
                finish(state, sb);
                break;
            default:
                super.encodeSegment(state);
                break;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (this.variant) {
            case 0: {
                int i = c;
                char value = 3;
                if (i != ' ') {
                    int code;
                    if (i >= '0' && i <= '9') {
                        code = (i - '0') + 4;
                    } else {
                        if (i < 'a' || i > 'z') {
                            if (i < ' ') {
                                sb.append((char) 0);
                            } else {
                                if (i <= '/') {
                                    sb.append((char) 1);
                                    i = i - '!';
                                } else if (i <= '@') {
                                    sb.append((char) 1);
                                    i = (i - ':') + 15;
                                } else if (i >= '[' && i <= '_') {
                                    sb.append((char) 1);
                                    i = (i - '[') + 22;
                                } else if (i == '`') {
                                    sb.append((char) 2);
                                    i = i - '`';
                                } else if (i <= 'Z') {
                                    sb.append((char) 2);
                                    i = (i - 'A') + 1;
                                } else {
                                    if (i > 127) {
                                        sb.append("\u0001\u001e");
                                        return 2 + encodeChar((char) (i - 128), sb);
                                    }
                                    sb.append((char) 2);
                                    i = (i - '{') + 27;
                                }
                                i = (char) i;
                            }
                            sb.append((char) i);
                            return 2;
                        }
                        code = (i - 'a') + 14;
                    }
                    value = (char) code;
                }
                sb.append(value);
                return 1;
            }
            default: {
                char value = 0;
                if (c != '\r') {
                    if (c != ' ') {
                        if (c == '*') {
                            sb.append((char) 1);
                            return 1;
                        }
                        if (c != '>') {
                            int code;
                            if (c >= '0' && c <= '9') {
                                code = (c - '0') + 4;
                            } else {
                                if (c < 'A' || c > 'Z') {
                                    BooleanSink.illegalCharacter(c);
                                    throw null;
                                }
                                code = (c - 'A') + 14;
                            }
                            value = (char) code;
                        } else {
                            value = 2;
                        }
                    } else {
                        value = 3;
                    }
                }
                sb.append(value);
                return 1;
            }
        }
    }

    @Override
    public final int maxCharLength() {
        switch (this.variant) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void finish(EncodingState state, StringBuilder sb) {
        switch (this.variant) {
            case 1: {
                state.updateSymbolInfo(state.getCodewordCount());
                int i = state.symbolInfo.dataCapacity - state.getCodewordCount();
                int length = sb.length();
                state.pos -= length;
                String message = state.message;
                if ((message.length() - state.skipAtEnd) - state.pos > 1 || i > 1 || (message.length() - state.skipAtEnd) - state.pos != i) {
                    state.writeCodeword((char) 254);
                }
                if (state.newEncoding < 0) {
                    state.newEncoding = 0;
                }
                break;
            }
            default:
                super.finish(state, sb);
                break;
        }
    }
}
