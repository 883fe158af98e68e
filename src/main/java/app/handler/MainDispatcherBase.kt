package app.handler

import av.l0_2
import av.t1_2

sealed class MainDispatcherBase : t1_2(), l0_2
