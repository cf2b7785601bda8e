PRINTERIP,Direccion de la impresora,Direccion de la impresora (PRINTERIP),,GEN
PRINTERIPPORT,Puerto de la impresora,Puerto de la impresora (PRINTERIPPORT),,GEN
WIFIDONUT,Direccion del controlador de bebidas,Direccion del controlador de bebidas (WIFIDONUT),,GEN
DISPLAYIP,Direccion del visor,Direccion del visor (DISPLAYIP),,GEN
MQTTSERVERIP,Servidor MQTT,Servidor MQTT (MQTTSERVERIP),,GEN
EMAILSERVER,Servidor de correo,Servidor de correo (EMAILSERVER),,GEN
EMAILPORT,Puerto de correo,Puerto de correo (EMAILPORT),,GEN
EMAILUSER,Usuario de correo,Usuario de correo (EMAILUSER),,GEN
EMAILPASSWORD,Contrasena de correo,Contrasena de correo (EMAILPASSWORD),,GEN
EMAILOWNER,Correo del propietario,Correo del propietario (EMAILOWNER),,GEN
EMAILRESTART,Correo al reiniciar,Correo al reiniciar (EMAILRESTART),,GEN
SMSOWNER,Telefono SMS del propietario,Telefono SMS del propietario (SMSOWNER),,GEN
LANNAME,Nombre del puesto,Nombre del puesto (LANNAME),,GEN
LIVIP,Puesto de entrega,Puesto de entrega (LIVIP),,GEN
WIFI1,Redes wifi,Redes wifi (WIFI1),,GEN
LANGUE,Idioma,LANGUE,,LAN
LANGUEMEV,Idioma del MEV,LANGUEMEV,,LAN
DEVISE,Moneda,DEVISE,,NUM
TPSPCT,Impuesto 1 (%),TPSPCT,,PCT
TVQPCT,Impuesto 2 (%),TVQPCT,,PCT
TAXIN,Impuestos incluidos,TAXIN,,OUI
TAXINDETAIL,Detalle de impuestos incluidos,TAXINDETAIL,,OUI
NEWTAX,Nuevo calculo de impuestos,NEWTAX,,OUI
NEWROUNDING,Nuevo redondeo,NEWROUNDING,,OUI
ADDPCT,Porcentaje agregado al precio,ADDPCT,,PCT
DEFAULTPRIXST,Precio por defecto (1 a 4),DEFAULTPRIXST,,NUM
DAYCHANGE,Cambio de dia (HHMM),DAYCHANGE,,HRS
TIMETOREBOOT,Hora de reinicio (HHMM),TIMETOREBOOT,,HRS
TYPE,Tipo,TYPE,,NUM
EPICERIE,Modo tienda,EPICERIE,,OUI
LIVRAISON,Modo entrega,LIVRAISON,,OUI
LIVPRTVOUCHER,Entrega: imprimir el vale,LIVPRTVOUCHER,,OUI
MODECOMBO,Modo combo (controlador de bebidas),MODECOMBO,,OUI
MODEPOOL,Modo billar,MODEPOOL,,OUI
POORST,Servidos en servicio de mesas,POORST,,OUI
NOPOORINBILL,Sin servidos en la factura,NOPOORINBILL,,OUI
SERVTABLE,Servicio de mesas,SERVTABLE,,OUI
SERVICETABLELOCAL,Servicio de mesas local,SERVICETABLELOCAL,,OUI
DBSERVEUR,Facturas en el servidor,DBSERVEUR,,OUI
BILLCOMBINER,Combinar facturas,BILLCOMBINER,,OUI
NODATAINTEGRITY,Sin integridad de datos,NODATAINTEGRITY,,OUI
NOSECTION,Sin secciones,NOSECTION,,OUI
DEFAULTSECTION,Seccion por defecto,DEFAULTSECTION,,NUM
NBRESERVICE,Numero de servicios,NBRESERVICE,,NUM
TABLENOSIZE,Tamano del numero de mesa,TABLENOSIZE,,NUM
TIMERTABLE,Temporizador de mesas,TIMERTABLE,,NUM
GETUPDATETIMER,Actualizacion (minutos),GETUPDATETIMER,,NUM
POOLBACKUP,Copia billar (minutos),POOLBACKUP,,NUM
FORCECLIENT,Cliente obligatorio,FORCECLIENT,,OUI
FORCECLOSEBILL,Forzar el cierre de la factura,FORCECLOSEBILL,,OUI
FORCETAKEOUT,Forzar para llevar,FORCETAKEOUT,,OUI
FORCEASKNOTE,Pedir siempre una nota,FORCEASKNOTE,,OUI
ASKCASH,Pedir el fondo de caja,ASKCASH,,OUI
ASKREASON,Pedir el motivo,ASKREASON,,OUI
ASKREMOTE,Pedir impresion remota,ASKREMOTE,,OUI
AUTOEXIT,Cierre de sesion automatico,AUTOEXIT,,OUI
VOIDMANAGERONLY,Anulacion solo por el gerente,VOIDMANAGERONLY,,OUI
MODPRICEONLY,Modificar solo el precio,MODPRICEONLY,,OUI
PRODUCTCODEON,Mostrar el codigo de producto,PRODUCTCODEON,,OUI
SHOWTOTALNOTCHANGE,Mostrar el total sin el cambio,SHOWTOTALNOTCHANGE,,OUI
BLOCKBFACTURE,Bloquear el boton factura,BLOCKBFACTURE,,OUI
BLOCKBPAYEZ,Bloquear el boton pagar,BLOCKBPAYEZ,,OUI
MAXQTY,Cantidad maxima,MAXQTY,,NUM
MAXTENDER,Pago maximo,MAXTENDER,,PCT
PORTIONASK,Pedir la porcion,PORTIONASK,,OUI
PORTIONDEF,Porcion por defecto,PORTIONDEF,,PCT
ESC_EMPL,Descuento de empleado,ESC_EMPL,,NUM
TIPS,Gestion de propinas,TIPS,,OUI
PCTTIPS,Porcentaje de propina,PCTTIPS,,PCT
PCTTIPSSUGG,Propina sugerida (%),PCTTIPSSUGG,,PCT
PCTTIPSTAX,Propina sobre impuestos (%),PCTTIPSTAX,,PCT
MAXPOURBOIRE,Propina maxima,MAXPOURBOIRE,,NUM
USEFIDEL,Programa de fidelidad,USEFIDEL,,OUI
DOLLARPERPOINT,Dolares por punto,DOLLARPERPOINT,,PCT
POINTRANGE,Rango de puntos,Rango de puntos (POINTRANGE),,GEN
CERTIFICATPREFIXE,Prefijo de certificados,Prefijo de certificados (CERTIFICATPREFIXE),,GEN
NOCERTIFICATUMBER,Certificados sin numero,NOCERTIFICATUMBER,,OUI
NOPRN,Sin impresora,NOPRN,,OUI
CHKPRINTER,Verificar la impresora,CHKPRINTER,,OUI
BUIDLINPRT,Impresora integrada,BUIDLINPRT,,OUI
PRT40,Impresora de 40 columnas,PRT40,,OUI
smallwifi,Impresora wifi pequena,smallwifi,,OUI
PRINTSPEED,Velocidad de impresion (1 a 5),PRINTSPEED,,NUM
PRTHEADERLINE,Lineas de encabezado,PRTHEADERLINE,,NUM
PRINTLOGO,Imprimir el logo,PRINTLOGO,,OUI
PRINTRED,Imprimir en rojo,PRINTRED,,OUI
PRTSHORT,Impresion corta,PRTSHORT,,OUI
PRINT2BILL,Imprimir dos facturas,PRINT2BILL,,OUI
PRINTFACTUREBIG,Factura en letra grande,PRINTFACTUREBIG,,OUI
PRINTFACTURENAME,Nombre en la factura,PRINTFACTURENAME,,OUI
PRTLASTBILL,Imprimir la factura final,PRTLASTBILL,,OUI
PRTSTBARCODE,Codigo de barras en las facturas de mesa,PRTSTBARCODE,,OUI
PRTREQUEST,Imprimir las requisiciones,PRTREQUEST,,OUI
PRTKITCHEN,Impresion en cocina,PRTKITCHEN,,OUI
KPADDITEM,Cocina: articulos agregados,KPADDITEM,,OUI
KPSORTBYCAT,Cocina: ordenar por categoria,KPSORTBYCAT,,OUI
KPSORTBYCUST,Cocina: ordenar por cliente,KPSORTBYCUST,,OUI
KPSORTBYSERV,Cocina: ordenar por servicio,KPSORTBYSERV,,OUI
CANCELTEXT,Texto de anulacion,Texto de anulacion (CANCELTEXT),,GEN
OPENCASH,Codigo de apertura del cajon,Codigo de apertura del cajon (OPENCASH),,GEN
CLOSECASH,Codigo de cierre del cajon,Codigo de cierre del cajon (CLOSECASH),,GEN
DELAYOPEN,Retardo de apertura del cajon (ms),DELAYOPEN,,NUM
PRINTONMEV,Imprimir en el MEV,PRINTONMEV,,OUI
BLANKREPORT,Informe en blanco,BLANKREPORT,,OUI
REPORTFULL,Informe completo,REPORTFULL,,OUI
SENDBACKUP,Enviar la copia de seguridad,SENDBACKUP,,OUI
READERPORT,Puerto del lector de tarjetas,READERPORT,,POR
READERSPEED,Velocidad del lector de tarjetas,READERSPEED,,VIT
SCANNERON,Puerto del escaner,SCANNERON,,POR
SCANNERSPEED,Velocidad del escaner,SCANNERSPEED,,VIT
SCALEON,Puerto de la balanza,SCALEON,,POR
FUTON2,Puerto del controlador de barriles,FUTON2,,POR
FUTTYPE,Tipo de barril,FUTTYPE,,NUM
X10,Puerto X10,X10,,POR
COMMANDEON,Puerto de pedidos,COMMANDEON,,POR
USEINTERNALPORT,Puerto interno,USEINTERNALPORT,,OUI
HARTONTILT,Activador Harton,HARTONTILT,,OUI
receptionint,Interfaz de recepcion,receptionint,,NUM
invmulti,Inventario multi almacen,invmulti,,NUM
POSITOUCH,Interfaz Positouch,POSITOUCH,,OUI
PTCOSTCENTER,Positouch: centro de costo,Positouch: centro de costo (PTCOSTCENTER),,GEN
PTSTATIONNO,Positouch: numero de estacion,Positouch: numero de estacion (PTSTATIONNO),,GEN
PTERRORLEVEL,Positouch: nivel de error,Positouch: nivel de error (PTERRORLEVEL),,GEN
PTREF,Positouch: referencia,Positouch: referencia (PTREF),,GEN
PTLOCATION,Terminal: ubicacion,Terminal: ubicacion (PTLOCATION),,GEN
PTMERCHANDCOPY,Terminal: copia del comercio,PTMERCHANDCOPY,,OUI
SMALLPUNCH,Fichaje pequeno,SMALLPUNCH,,OUI
DISPLAYPUNCHIN,Mostrar las entradas,DISPLAYPUNCHIN,,OUI
PUNCHAUTOASSIGN,Fichaje: asignacion automatica,PUNCHAUTOASSIGN,,OUI
PUNCHPRINTPAPER,Fichaje: imprimir,PUNCHPRINTPAPER,,OUI
PUNCHPRINTSALES,Fichaje: imprimir las ventas,PUNCHPRINTSALES,,OUI
RDVDEBUT,Citas: hora de inicio,RDVDEBUT,,NUM
RDVFIN,Citas: hora final,RDVFIN,,NUM
RDVRANGE,Citas: intervalo (minutos),RDVRANGE,,NUM
RDVEMAIL,Citas: correo obligatorio,RDVEMAIL,,OUI
RDVTEL,Citas: telefono obligatorio,RDVTEL,,OUI
RDVPERS,Citas: numero de personas obligatorio,RDVPERS,,OUI
BUTTONCOLOR,Color de los botones,BUTTONCOLOR,,NUM
BUTTONCOLORTEXT,Color del texto de los botones,BUTTONCOLORTEXT,,NUM
BACKCOLORTEXT,Color de fondo,BACKCOLORTEXT,,NUM
FRONTCOLORTEXT,Color del texto,FRONTCOLORTEXT,,NUM
BFONT,Tamano del texto de los botones,BFONT,,NUM
FFONT,Tamano del texto de las funciones,FFONT,,NUM
TSIZE,Tamano de pantalla (pulgadas),TSIZE,,NUM
SAVESCR,Protector de pantalla,SAVESCR,,NUM
SCRWAIT,Espera de pantalla,SCRWAIT,,NUM
