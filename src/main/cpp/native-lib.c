/* native-lib: Igresar_datos loads this library in its static block but declares no native
 * methods, so it holds nothing. */
