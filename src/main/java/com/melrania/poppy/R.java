package com.melrania.poppy;

public final class R {
}
